/*
 * Navigation-graph builder callback. When applied to a NavGraphBuilder, it passes
 * NavGraphBuilderKt.a the builder, the route string "main" and a ComposableLambdaImpl. That
 * ComposableLambdaImpl wraps a MainInfoScreenKt$MainInfoScreen$2$1 built from the nine captured
 * values. Each call creates a fresh content object holding the values this lambda was constructed
 * with.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainNavGraphLambda implements Function1 {
   public final MainActivityViewModel.UiState uiState;
   public final MainActivityViewModel viewModel;
   public final ActivityState navHost;
   public final MutableState visibility;
   public final Context context;
   public final MainScreenEventListener navState;
   public final boolean hasSession;
   public final boolean isCompact;
   public final boolean isTablet;

   public MainNavGraphLambda(Context context, MainActivityViewModel viewModel, MainActivityViewModel.UiState uiState, boolean hasSession, MainScreenEventListener navState, boolean isTablet, boolean isCompact, ActivityState navHost, MutableState visibility) {
      this.context = context;
      this.viewModel = viewModel;
      this.uiState = uiState;
      this.hasSession = hasSession;
      this.navState = navState;
      this.isTablet = isTablet;
      this.isCompact = isCompact;
      this.navHost = navHost;
      this.visibility = visibility;
   }

   @Override
   public final Object invoke(Object arg) {
      NavGraphBuilder builder = (NavGraphBuilder)arg;
      Context context = this.context;
      MainActivityViewModel.UiState state = this.uiState;
      MainScreenEventListener listener = this.navState;
      ActivityState host = this.navHost;
      MutableState visible = this.visibility;
      MainActivityViewModel model = this.viewModel;
      boolean session = this.hasSession;
      boolean tablet = this.isTablet;
      boolean compact = this.isCompact;
      // Arguments go in the same order as this class's constructor lists them: context, model,
      // state, session, listener, tablet, compact, host, visible.
      MainInfoScreenKt$MainInfoScreen$2$1 content = new MainInfoScreenKt$MainInfoScreen$2$1(context, model, state, session, listener, tablet, compact, host, visible);
      NavGraphBuilderKt.a(builder, "main", null, new ComposableLambdaImpl(60097620, content, true), 254);
      return Unit.INSTANCE;
   }
}
