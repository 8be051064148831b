/*
 * A zero-argument callback with two behaviours chosen by kind. Kind 0 returns a new
 * SharedPreferencesStorage built on the view model's application on every call. Any other kind
 * calls markAadhaarLockDialogShown on the view model and returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StorageProvider implements Function0 {
    public final int kind;

    public final MainActivityViewModel viewModel;

    public StorageProvider(MainActivityViewModel receiver, int kind) {
        this.kind = kind;
        viewModel = receiver;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SharedPreferencesStorage storage = new SharedPreferencesStorage(viewModel.getApplication());
                return storage;
            default:
                viewModel.markAadhaarLockDialogShown();
                return Unit.INSTANCE;
        }
    }
}
