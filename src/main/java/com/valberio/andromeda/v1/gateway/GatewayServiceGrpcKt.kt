package com.valberio.andromeda.v1.gateway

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
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.valberio.andromeda.v1.gateway.GatewayService.
 */
object GatewayServiceGrpcKt {
  /**
   * Must equal the full service name in serviceDescriptor, because calls are routed by this name.
   */
  const val SERVICE_NAME: String = "com.valberio.andromeda.v1.gateway.GatewayService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = GatewayServiceGrpc.getServiceDescriptor()

  /**
   * Process is unary: exactly one Request in and one Response out.
   */
  val processMethod: MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request,
      com.valberio.andromeda.v1.gateway.Apigatewayserver.Response>
    @JvmStatic
    get() = GatewayServiceGrpc.getProcessMethod()

  /**
   * Stream is bidirectional. Both sides are Flows of the same Request and Response types as
   * Process.
   */
  val streamMethod: MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request,
      com.valberio.andromeda.v1.gateway.Apigatewayserver.Response>
    @JvmStatic
    get() = GatewayServiceGrpc.getStreamMethod()

  /**
   * A stub for issuing RPCs to a(n) com.valberio.andromeda.v1.gateway.GatewayService service as suspending coroutines.
   */
  @StubFor(GatewayServiceGrpc::class)
  class GatewayServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<GatewayServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls build to make copies with changed CallOptions, such as a
    // deadline, so it must return this same stub type.
    override fun build(channel: Channel, callOptions: CallOptions):
        GatewayServiceCoroutineStub = GatewayServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun process(request: com.valberio.andromeda.v1.gateway.Apigatewayserver.Request,
        headers: Metadata = Metadata()): com.valberio.andromeda.v1.gateway.Apigatewayserver.Response =
      ClientCalls.unaryRpc(
        channel,
        GatewayServiceGrpc.getProcessMethod(),
        request,
        callOptions,
        headers
      )
    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.
     *
     * @param requests A [Flow] of request messages.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun stream(requests: Flow<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request>,
        headers: Metadata = Metadata()): Flow<com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> =
      ClientCalls.bidiStreamingRpc(
        channel,
        GatewayServiceGrpc.getStreamMethod(),
        requests,
        callOptions,
        headers
      )}

  /**
   * Skeletal implementation of the com.valberio.andromeda.v1.gateway.GatewayService service based on Kotlin coroutines.
   */
  abstract class GatewayServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.gateway.GatewayService.Process.
     *
     * By default fails with a [StatusException] carrying [Status.UNIMPLEMENTED].
     *
     * @param request The request from the client.
     */
    open suspend fun process(request: com.valberio.andromeda.v1.gateway.Apigatewayserver.Request):
        com.valberio.andromeda.v1.gateway.Apigatewayserver.Response = throw
        /**
         * A server that keeps this default ends every Process call with status UNIMPLEMENTED and
         * this description, rather than an unknown error.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.gateway.GatewayService.Process is unimplemented"))

    /**
     * Returns a [Flow] of responses to an RPC for com.valberio.andromeda.v1.gateway.GatewayService.Stream.
     *
     * By default fails with a [StatusException] carrying [Status.UNIMPLEMENTED].
     *
     * @param requests A [Flow] of requests from the client.
     */
    open fun stream(requests: Flow<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request>):
        Flow<com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> = throw
        /**
         * The throw happens when stream is called, before any request is collected. A server that
         * does not override it answers every Stream call with status UNIMPLEMENTED.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.gateway.GatewayService.Stream is unimplemented"))

    /**
     * Final, so subclasses change behaviour only by overriding process and stream. Both handlers
     * run in this.context, the context passed to the constructor. The builder takes its
     * descriptors from GatewayServiceGrpc, and build() fails if a method of that service is left
     * out or one from another service is added.
     */
    final override fun bindService(): ServerServiceDefinition =
      ServerServiceDefinition.builder(GatewayServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = GatewayServiceGrpc.getProcessMethod(),
      implementation = ::process
    ))
      .addMethod(ServerCalls.bidiStreamingServerMethodDefinition(
      context = this.context,
      descriptor = GatewayServiceGrpc.getStreamMethod(),
      implementation = ::stream
    )).build()
  }
}
