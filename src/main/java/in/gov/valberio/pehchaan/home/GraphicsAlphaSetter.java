/*
 * Supplies a graphics-layer block that reads a numeric Compose State each time it runs and passes
 * the value, as a float, to b on the layer scope.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsAlphaSetter implements Function1 {
   public final int kind;
   public final State alphaState;

   @Override
   public final Object invoke(Object receiver) {
      int kind = this.kind;
      GraphicsLayerScope scope = (GraphicsLayerScope) receiver;
      // Both branches do the same work, so kind does not change the outcome.
      switch (kind) {
         case 0: {
            // The state may hold any Number, and it is narrowed to float here; for example, an
            // Integer 1 becomes 1.0f.
            float alpha = ((Number) this.alphaState.getValue()).floatValue();
            ((ReusableGraphicsLayerScope) scope).b(alpha);
            return Unit.INSTANCE;
         }
         default: {
            float alpha = ((Number) this.alphaState.getValue()).floatValue();
            ((ReusableGraphicsLayerScope) scope).b(alpha);
            return Unit.INSTANCE;
         }
      }
   }

   public GraphicsAlphaSetter(State alphaState, int kind) {
      this.kind = kind;
      this.alphaState = alphaState;
   }
}
