package com.valberio.andromeda.v1.registration

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for com.valberio.andromeda.v1.registration.RegistrationService.
 */
object RegistrationServiceGrpcKt {
  /**
   * This must equal the full name in the service descriptor. gRPC routes each call by the path "/"
   * + service name + "/" + method name, so changing this string on only one side breaks every
   * call.
   */
  const val SERVICE_NAME: String = "com.valberio.andromeda.v1.registration.RegistrationService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = RegistrationServiceGrpc.getServiceDescriptor()

  /**
   * The method descriptors below are not cached here; each read goes to RegistrationServiceGrpc.
   * The type parameters fix the request and response message types for each RPC.
   */
  val doRegistrationMethod: MethodDescriptor<Registrationservice.RegistrationRequest, Registrationservice.RegistrationResponse>
    @JvmStatic
    get() = RegistrationServiceGrpc.getDoRegistrationMethod()

  /**
   * Unary RPC: exactly one MatchRequest is sent and exactly one MatchResponse comes back.
   */
  val matchRegistrationMethod: MethodDescriptor<Registrationservice.MatchRequest, Registrationservice.MatchResponse>
    /**
     * Static getter for Java callers, in the same form as the other descriptor getters.
     */
    @JvmStatic
    get() = RegistrationServiceGrpc.getMatchRegistrationMethod()

  /**
   * Unary RPC: one FcmRequest is sent and one FcmResponse comes back.
   */
  val fetchFcmTokenMethod: MethodDescriptor<Registrationservice.FcmRequest, Registrationservice.FcmResponse>
    /**
     * Static getter for Java callers, in the same form as the other descriptor getters.
     */
    @JvmStatic
    get() = RegistrationServiceGrpc.getFetchFcmTokenMethod()

  /**
   * Unary RPC: one DeviceStatusRequest is sent and one DeviceStatusResponse comes back.
   */
  val checkDeviceStatusMethod: MethodDescriptor<Registrationservice.DeviceStatusRequest, Registrationservice.DeviceStatusResponse>
    /**
     * Static getter for Java callers, in the same form as the other descriptor getters.
     */
    @JvmStatic
    get() = RegistrationServiceGrpc.getCheckDeviceStatusMethod()

  /**
   * modifyProfile uses RegistrationResponse, the same response type as doRegistration. Code that
   * handles one response can therefore handle the other.
   */
  val modifyProfileMethod: MethodDescriptor<Registrationservice.ModifyProfileRequest, Registrationservice.RegistrationResponse>
    /**
     * Static getter for Java callers, in the same form as the other descriptor getters.
     */
    @JvmStatic
    get() = RegistrationServiceGrpc.getModifyProfileMethod()

  /**
   * A stub for issuing RPCs to a(n) com.valberio.andromeda.v1.registration.RegistrationService service as suspending coroutines.
   */
  @StubFor(RegistrationServiceGrpc::class)
  class RegistrationServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<RegistrationServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this whenever a configured copy is needed, for example after a
    // deadline or call option is set. It must return this stub type built from exactly the given
    // channel and options, or the per-call settings are lost on the copy.
    override fun build(channel: Channel, callOptions: CallOptions): RegistrationServiceCoroutineStub =
        RegistrationServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun doRegistration(request: Registrationservice.RegistrationRequest, headers: Metadata = Metadata()): Registrationservice.RegistrationResponse = unaryRpc(
      channel,
      RegistrationServiceGrpc.getDoRegistrationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun matchRegistration(request: Registrationservice.MatchRequest, headers: Metadata = Metadata()): Registrationservice.MatchResponse = unaryRpc(
      channel,
      RegistrationServiceGrpc.getMatchRegistrationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun fetchFcmToken(request: Registrationservice.FcmRequest, headers: Metadata = Metadata()): Registrationservice.FcmResponse = unaryRpc(
      channel,
      RegistrationServiceGrpc.getFetchFcmTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun checkDeviceStatus(request: Registrationservice.DeviceStatusRequest, headers: Metadata = Metadata()): Registrationservice.DeviceStatusResponse = unaryRpc(
      channel,
      RegistrationServiceGrpc.getCheckDeviceStatusMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun modifyProfile(request: Registrationservice.ModifyProfileRequest, headers: Metadata = Metadata()): Registrationservice.RegistrationResponse = unaryRpc(
      channel,
      RegistrationServiceGrpc.getModifyProfileMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.valberio.andromeda.v1.registration.RegistrationService service based on Kotlin coroutines.
   */
  abstract class RegistrationServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.registration.RegistrationService.doRegistration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun doRegistration(request: Registrationservice.RegistrationRequest): Registrationservice.RegistrationResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.registration.RegistrationService.doRegistration is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.registration.RegistrationService.matchRegistration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun matchRegistration(request: Registrationservice.MatchRequest): Registrationservice.MatchResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.registration.RegistrationService.matchRegistration is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.registration.RegistrationService.fetchFcmToken.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun fetchFcmToken(request: Registrationservice.FcmRequest): Registrationservice.FcmResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.registration.RegistrationService.fetchFcmToken is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.registration.RegistrationService.checkDeviceStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun checkDeviceStatus(request: Registrationservice.DeviceStatusRequest): Registrationservice.DeviceStatusResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.registration.RegistrationService.checkDeviceStatus is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.registration.RegistrationService.modifyProfile.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun modifyProfile(request: Registrationservice.ModifyProfileRequest): Registrationservice.RegistrationResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.registration.RegistrationService.modifyProfile is unimplemented"))

    /**
     * Every RPC must be registered here. ServerServiceDefinition's build() throws if a method in
     * the service descriptor has no handler, or if a handler's descriptor is not part of that
     * service. Making this final keeps the routing fixed. The ::doRegistration style references
     * are bound to this instance, so a subclass's overrides are the ones called. Any method not
     * overridden answers with UNIMPLEMENTED. Each handler runs in this.context, which is the
     * coroutine context passed to the constructor (EmptyCoroutineContext by default).
     */
    final override fun bindService(): ServerServiceDefinition = builder(RegistrationServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getDoRegistrationMethod(),
      implementation = ::doRegistration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getMatchRegistrationMethod(),
      implementation = ::matchRegistration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getFetchFcmTokenMethod(),
      implementation = ::fetchFcmToken
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getCheckDeviceStatusMethod(),
      implementation = ::checkDeviceStatus
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getModifyProfileMethod(),
      implementation = ::modifyProfile
    ))
      .build()
  }
}
