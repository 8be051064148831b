/*
 * Function1 that fills a LazyListScope with four profile-screen sections. Each section is wrapped
 * in a ComposableLambdaImpl with its own fixed key and passed to LazyListScope.a, one after
 * another. The first section gets the four text lines, the click handler and the photo state. The
 * second gets the UiState, the onEvent value and the dialog state, the third gets only footerText,
 * and the fourth gets only onEvent. All captured values come from the constructor and are only
 * read here.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.L;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.home.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileListBuilder implements Function1 {
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final ProfileClickHandler clickHandler;
    public final MutableState photoState;
    public final MainActivityViewModel.UiState uiState;
    public final L onEvent;
    public final MutableState dialogState;
    public final String footerText;

    public ProfileListBuilder(String firstLine, String secondLine, String thirdLine, String fourthLine,
            ProfileClickHandler clickHandler, MutableState photoState, MainActivityViewModel.UiState uiState, L onEvent,
            MutableState dialogState, String footerText) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
        this.clickHandler = clickHandler;
        this.photoState = photoState;
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.dialogState = dialogState;
        this.footerText = footerText;
    }

    @Override
    public final Object invoke(Object obj) {
        String str3 = this.secondLine;
        String str4 = this.firstLine;
        String str5 = this.footerText;
        String str6 = this.fourthLine;
        String str7 = this.thirdLine;
        LazyListScope lazyListScope = (LazyListScope) obj;
        ProfileClickHandler profileClickHandler = this.clickHandler;
        MutableState mutableState = this.photoState;
        // The locals str4, str3, str7 and str6 hold firstLine, secondLine, thirdLine and
        // fourthLine, so this section receives the lines in their natural first-to-fourth order
        // despite the local numbering.
        LazyListScope.a(lazyListScope, new ComposableLambdaImpl(1683954840, new ProfileScreenKt$ProfileScreen$6$1$1$1(str4, str3, str7, str6, profileClickHandler, mutableState), true));
        MainActivityViewModel.UiState uiState = this.uiState;
        L onEvent = this.onEvent;
        MutableState mutableState2 = this.dialogState;
        // The same onEvent value goes to this section and to the fourth one, so both report
        // through one handler.
        LazyListScope.a(lazyListScope, new ComposableLambdaImpl(385015375, new ProfileScreenKt$ProfileScreen$6$1$1$2(uiState, onEvent, mutableState2), true));
        // The footer section depends only on footerText and captures no state or callbacks.
        LazyListScope.a(lazyListScope, new ComposableLambdaImpl(246229968, new ProfileScreenKt$ProfileScreen$6$1$1$3(str5), true));
        LazyListScope.a(lazyListScope, new ComposableLambdaImpl(107444561, new ProfileScreenKt$ProfileScreen$6$1$1$4(onEvent), true));
        return Unit.INSTANCE;
    }
}
