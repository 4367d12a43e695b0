/*
 * Adapts a function from Chain to Response into an Interceptor, so intercept simply applies the
 * stored block to the chain it is given.
 */
package unnamed;

import okhttp3.Response;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

@SourceDebugExtension("SMAP\nInterceptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Interceptor.kt\nokhttp3/Interceptor$Companion$invoke$1\n*L\n1#1,113:1\n*E\n")
public final class InvokingInterceptor implements Interceptor {

   public final Function1<Chain, Response> block;

   public InvokingInterceptor(Function1<? super Interceptor.Chain, Response> block) {
      // Unchecked cast that narrows the wildcard type so the block can be invoked with a Chain.
      this.block = (Function1<Chain, Response>) block;
   }

   @Override
   public final Response intercept(Chain chain) {
      Intrinsics.checkNotNullParameter(chain, "");
      return this.block.invoke(chain);
   }
}
