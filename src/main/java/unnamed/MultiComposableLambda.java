package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;
import in.gov.valberio.pehchaan.home.DocumentBasedUpdate;
import in.gov.valberio.pehchaan.home.MainActivityViewModel;
import in.gov.valberio.pehchaan.home.VirtualIdScreensKt;
import in.gov.valberio.pehchaan.network.AadharResponse;
import in.gov.valberio.pehchaan.registration.AboutAadhaarActivityKt;
import in.gov.valberio.pehchaan.registration.DrawAndLinkHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables. Each constructor writes its arguments into the
 * generic fields in its own order, and the matching case reads them back in that order. A change
 * on one side must be mirrored on the other.
 */
public final class MultiComposableLambda implements Function2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final boolean flag;

    public final Object fifth;

    public final int changedFlags;

    public final int defaultFlags;

    // DocumentBasedUpdate / AddressTextField()
    public MultiComposableLambda(DocumentBasedUpdate documentBasedUpdate,
                                 String string,
                                 String state,
                                 Function1 onStateChange,
                                 boolean readOnly,
                                 KeyboardOptions keyboardOptions,
                                 int flags, int j) {
        this.kind = 3;
        this.first = documentBasedUpdate;
        this.second = string;
        this.third = state;
        this.fourth = onStateChange;
        this.flag = readOnly;
        this.fifth = keyboardOptions;
        this.changedFlags = flags;
        this.defaultFlags = j;
    }

    // VirtualIdScreens / VidIntermediateScreen()
    public MultiComposableLambda(MainActivityViewModel mainActivityViewModel,
                                 AadharResponse aadharData,
                                 MainActivityViewModel.VidUiState vidUiState,
                                 boolean isVidInfoRead,
                                 Function0 onBackClick,
                                 Function1 onProceed,
                                 int j, int defaultFlags) {
        // The view model goes into second and onBackClick into first, which is what case 4 casts
        // them back from.
        this.kind = 4;
        this.second = mainActivityViewModel;
        this.third = aadharData;
        this.fourth = vidUiState;
        this.flag = isVidInfoRead;
        this.first = onBackClick;
        this.fifth = onProceed;
        this.changedFlags = j;
        this.defaultFlags = defaultFlags;
    }

    // AboutAadhaarActivity / FooterComponent()
    public MultiComposableLambda(String string,
                                 String string2,
                                 String string3,
                                 String string4,
                                 DrawAndLinkHandler render,
                                 boolean isV2,
                                 int j, int defaultFlags) {
        // string is stored in second and string2 in first. The default case reads second before
        // first, so FooterComponent still receives them in parameter order.
        this.kind = 5;
        this.second = string;
        this.first = string2;
        this.third = string3;
        this.fourth = string4;
        this.fifth = render;
        this.flag = isV2;
        this.changedFlags = j;
        this.defaultFlags = defaultFlags;
    }

    // AadhaarComposables / IconTextButton() and AadhaarBottomBar / AadhaarBottomBar()
    public MultiComposableLambda(String string,
                                 Function0 onShowOtp,
                                 Modifier modifier,
                                 boolean isEnabled,
                                 Object action,
                                 Function0 onForgotPinClick,
                                 int j, int defaultFlags, int k) {
        // k selects the target: 0 for IconTextButton, where action must be a Painter, and 2 for
        // AadhaarBottomBar, where it must be a String.
        this.kind = k;
        this.second = string;
        this.first = onShowOtp;
        this.fourth = modifier;
        this.flag = isEnabled;
        this.fifth = action;
        this.third = onForgotPinClick;
        this.changedFlags = j;
        this.defaultFlags = defaultFlags;
    }

    // IconButton()
    public MultiComposableLambda(Function0 onClick,
                                 Modifier modifier,
                                 boolean enabled,
                                 IconButtonColors colors,
                                 Shape shape, Function2 content,
                                 int j, int defaultFlags) {
        // Kind is fixed at 1, and the field order follows the parameter order.
        this.kind = 1;
        this.first = onClick;
        this.second = modifier;
        this.flag = enabled;
        this.third = colors;
        this.fourth = shape;
        this.fifth = content;
        this.changedFlags = j;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Fields are read once into locals. Each case then casts them according to the layout its
        // constructor wrote.
        Unit obj18 = Unit.INSTANCE;
        Object obj4 = third;
        Object obj5 = first;
        Object obj2 = second;
        Object obj20 = fifth;
        Object obj11 = fourth;
        int flags = changedFlags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                Integer num = (Integer) o2;
                num.intValue();
                // Bit 0 of the changed mask forces the restarted call to run its body. Every case
                // below follows the same rule.
                int j = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 function = (Function0) obj4;
                // The modifier must be Modifier.Companion itself; any other Modifier throws
                // ClassCastException at this cast.
                AadhaarComposablesKt.IconTextButton((String) obj2, (Function0) obj5, (Modifier.Companion) obj11, flag,
                        (Painter) obj20, function, composer, j, defaultFlags);
                return obj18;
            }
            case 1: {
                Composer composer1 = (Composer) o1;
                Integer num1 = (Integer) o2;
                num1.intValue();
                int n3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function2 content = (Function2) obj20;
                IconButtonKt.a((Function0) obj5, (Modifier) obj2, flag, (IconButtonColors) obj4, (Shape) obj11,
                        content, composer1, n3, defaultFlags);
                return obj18;
            }
            case 2: {
                Composer composer2 = (Composer) o1;
                Integer n4 = (Integer) o2;
                n4.intValue();
                int j2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 function = (Function0) obj4;
                AadhaarBottomBarKt.AadhaarBottomBar((String) obj2, (Function0) obj5,
                        (Modifier) obj11, flag, (String) obj20,
                        function, composer2, j2, defaultFlags);
                return obj18;
            }
            case 3: {
                Composer composer5 = (Composer) o1;
                Integer n5 = (Integer) o2;
                n5.intValue();
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                int isRecomposing = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                KeyboardOptions keyboardOptions = (KeyboardOptions) obj20;
                ((DocumentBasedUpdate) obj5).AddressTextField((String) obj2, (String) obj4, (Function1) obj11, flag,
                        keyboardOptions, composer5, isRecomposing, defaultFlags);
                return obj18;
            }
            case 4: {
                Composer composer6 = (Composer) o1;
                Integer num4 = (Integer) o2;
                num4.intValue();
                int n6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 function0 = (Function0) obj5;
                Function1 function1 = (Function1) obj20;
                VirtualIdScreensKt.VidIntermediateScreen((MainActivityViewModel) obj2, (AadharResponse) obj4,
                        (MainActivityViewModel.VidUiState) obj11, flag, function0,
                        function1, composer6, n6, defaultFlags);
                return obj18;
            }
            // Kind 5 and every kind not matched above land here.
            default: {
                Composer composer7 = (Composer) o1;
                Integer n7 = (Integer) o2;
                n7.intValue();
                int n8 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String string = (String) obj11;
                DrawAndLinkHandler render = (DrawAndLinkHandler) obj20;
                boolean isV2 = flag;
                AboutAadhaarActivityKt.FooterComponent((String) obj2, (String) obj5, (String) obj4, string, render,
                        isV2, composer7, n8, defaultFlags);
                return obj18;
            }
        }
    }
}
