package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers of annotated texts merged into one class; kind selects the body. 9 opens the
 * "URL" annotation under the clicked offset of the consent text in a browser.
 */
public final class TextClickHandler implements Function1 {
    public final AnnotatedString text;
    public final Context context;
    public final int kind;

    public TextClickHandler(AnnotatedString text, Context context, int kind) {
        this.text = text;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offsetObj) {
        switch (this.kind) {
            case 9:
                int offset = ((Number) offsetObj).intValue();
                List<AnnotatedString.Range<String>> urls = this.text.getStringAnnotations("URL", offset, offset);
                if (!urls.isEmpty()) {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urls.get(0).a_3)));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
