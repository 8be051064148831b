package com.valberio.andromeda.v1.verifier

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.valberio.andromeda.v1.verifier.Verifier.
 */
object VerifierGrpcKt {
  /**
   * Must match the service name inside serviceDescriptor, which is used to route calls.
   */
  const val SERVICE_NAME: String = "com.valberio.andromeda.v1.verifier.Verifier"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = VerifierGrpc.getServiceDescriptor()

  /**
   * Unary: one IntentVerifyRequest gives one IntentVerifyResponse.
   */
  val verifyIntentSignatureMethod: MethodDescriptor<Apiverifier.IntentVerifyRequest,
      Apiverifier.IntentVerifyResponse>
    @JvmStatic
    get() = VerifierGrpc.getVerifyIntentSignatureMethod()

  /**
   * A stub for issuing RPCs to a(n) com.valberio.andromeda.v1.verifier.Verifier service as suspending coroutines.
   */
  @StubFor(VerifierGrpc::class)
  class VerifierCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<VerifierCoroutineStub>(channel, callOptions) {
    // Used by AbstractCoroutineStub to copy the stub with new CallOptions, so it must return
    // VerifierCoroutineStub.
    override fun build(channel: Channel, callOptions: CallOptions): VerifierCoroutineStub =
        VerifierCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun verifyIntentSignature(request: Apiverifier.IntentVerifyRequest,
        headers: Metadata = Metadata()): Apiverifier.IntentVerifyResponse = ClientCalls.unaryRpc(
      channel,
      VerifierGrpc.getVerifyIntentSignatureMethod(),
      request,
      callOptions,
      headers
    )}

  /**
   * Skeletal implementation of the com.valberio.andromeda.v1.verifier.Verifier service based on Kotlin coroutines.
   */
  abstract class VerifierCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.verifier.Verifier.verifyIntentSignature.
     *
     * By default fails with a [StatusException] carrying [Status.UNIMPLEMENTED].
     *
     * @param request The request from the client.
     */
    open suspend
        fun verifyIntentSignature(request: Apiverifier.IntentVerifyRequest): Apiverifier.IntentVerifyResponse
        = throw
        /**
         * A server that keeps this default answers every call with status UNIMPLEMENTED and this
         * description.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.verifier.Verifier.verifyIntentSignature is unimplemented"))

    /**
     * Final, so subclasses only override verifyIntentSignature, which runs in the constructor's
     * context. It is the only method registered, and build() fails unless it matches
     * VerifierGrpc's service descriptor.
     */
    final override fun bindService(): ServerServiceDefinition =
      ServerServiceDefinition.builder(VerifierGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = VerifierGrpc.getVerifyIntentSignatureMethod(),
      implementation = ::verifyIntentSignature
    )).build()
  }
}
