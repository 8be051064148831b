package com.valberio.andromeda.v1.credential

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
 * Holder for Kotlin coroutine-based client and server APIs for the CredentialService service.
 */
object CredentialServiceGrpcKt {

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = CredentialServiceGrpc.getServiceDescriptor()

  /**
   * The client stub and bindService fetch the same descriptor from CredentialServiceGrpc, so this
   * property and the wire calls stay in step.
   */
  val getCredentialMethod: MethodDescriptor<Apicredentialserver.CredentialRequest,
      Apicredentialserver.CredentialResponse>
    /**
     * The annotation is on the getter, so Java sees a static getGetCredentialMethod() on this
     * object.
     */
    @JvmStatic
    get() = CredentialServiceGrpc.getGetCredentialMethod()

  /**
   * This RPC takes the same request type as getCredential and getEAadhaar; only the response type
   * differs.
   */
  val getSecureQRMethod: MethodDescriptor<Apicredentialserver.CredentialRequest,
      Apicredentialserver.QRCodeResponse>
    /**
     * The getter is static for Java callers, like the other method getters.
     */
    @JvmStatic
    get() = CredentialServiceGrpc.getGetSecureQRMethod()

  /**
   * This also takes a CredentialRequest, so one request can be sent to any of the three credential
   * RPCs.
   */
  val getEAadhaarMethod: MethodDescriptor<Apicredentialserver.CredentialRequest,
      Apicredentialserver.EAadhaarResponse>
    /**
     * The getter is static for Java callers, like the others.
     */
    @JvmStatic
    get() = CredentialServiceGrpc.getGetEAadhaarMethod()

  /**
   * The request and response types here are separate from the credential RPCs.
   */
  val getNonceMethod: MethodDescriptor<Apicredentialserver.NonceRequest,
      Apicredentialserver.NonceResponse>
    /**
     * The getter is static for Java callers.
     */
    @JvmStatic
    get() = CredentialServiceGrpc.getGetNonceMethod()

  /**
   * The request and response types here are specific to this RPC.
   */
  val getVCMethod: MethodDescriptor<Apicredentialserver.VCRequest,
      Apicredentialserver.VCResponse>
    /**
     * The getter is static for Java callers.
     */
    @JvmStatic
    get() = CredentialServiceGrpc.getGetVCMethod()

  /**
   * The request and response types here are specific to this RPC.
   */
  val getEKycMethod: MethodDescriptor<Apicredentialserver.EKycRequest,
      Apicredentialserver.EKycResponse>
    /**
     * The getter is static for Java callers.
     */
    @JvmStatic
    get() = CredentialServiceGrpc.getGetEKycMethod()

  /**
   * As a const, this string is inlined into callers at compile time, so code that reads it must be
   * rebuilt if the service name changes.
   */
  const val SERVICE_NAME: String = CredentialServiceGrpc.SERVICE_NAME

  /**
   * A stub for issuing RPCs to a(n) CredentialService service as
   * suspending coroutines.
   */
  @StubFor(CredentialServiceGrpc::class)
  class CredentialServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<CredentialServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this to make copies with new call options, for example from
     * withDeadline. It must return this type with the given channel and options, or those settings
     * are lost on the copy.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        CredentialServiceCoroutineStub = CredentialServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getCredential(request: Apicredentialserver.CredentialRequest, headers: Metadata =
        Metadata()): Apicredentialserver.CredentialResponse = unaryRpc(
      channel,
      CredentialServiceGrpc.getGetCredentialMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getSecureQR(request: Apicredentialserver.CredentialRequest, headers: Metadata =
        Metadata()): Apicredentialserver.QRCodeResponse = unaryRpc(
      channel,
      CredentialServiceGrpc.getGetSecureQRMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getEAadhaar(request: Apicredentialserver.CredentialRequest, headers: Metadata =
        Metadata()): Apicredentialserver.EAadhaarResponse = unaryRpc(
      channel,
      CredentialServiceGrpc.getGetEAadhaarMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getNonce(request: Apicredentialserver.NonceRequest, headers: Metadata = Metadata()):
        Apicredentialserver.NonceResponse = unaryRpc(
      channel,
      CredentialServiceGrpc.getGetNonceMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getVC(request: Apicredentialserver.VCRequest, headers: Metadata = Metadata()):
        Apicredentialserver.VCResponse = unaryRpc(
      channel,
      CredentialServiceGrpc.getGetVCMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getEKyc(request: Apicredentialserver.EKycRequest, headers: Metadata = Metadata()):
        Apicredentialserver.EKycResponse = unaryRpc(
      channel,
      CredentialServiceGrpc.getGetEKycMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the CredentialService service based on Kotlin coroutines.
   */
  abstract class CredentialServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for CredentialService.getCredential.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getCredential(request: Apicredentialserver.CredentialRequest):
        Apicredentialserver.CredentialResponse = throw
        /**
         * This default turns an RPC the subclass has not overridden into an UNIMPLEMENTED status
         * for the client rather than UNKNOWN. It also lets a subclass override only the RPCs it
         * serves.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.credential.CredentialService.getCredential is unimplemented"))

    /**
     * Returns the response to an RPC for CredentialService.getSecureQR.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getSecureQR(request: Apicredentialserver.CredentialRequest):
        Apicredentialserver.QRCodeResponse = throw
        /**
         * Left as is, this gives the client UNIMPLEMENTED with the method's full name in the
         * description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.credential.CredentialService.getSecureQR is unimplemented"))

    /**
     * Returns the response to an RPC for CredentialService.getEAadhaar.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getEAadhaar(request: Apicredentialserver.CredentialRequest):
        Apicredentialserver.EAadhaarResponse = throw
        /**
         * The same default applies here: a subclass that does not override this method fails every
         * call with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.credential.CredentialService.getEAadhaar is unimplemented"))

    /**
     * Returns the response to an RPC for CredentialService.getNonce.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getNonce(request: Apicredentialserver.NonceRequest):
        Apicredentialserver.NonceResponse = throw
        /**
         * The client receives UNIMPLEMENTED from this default until a subclass supplies a
         * response.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.credential.CredentialService.getNonce is unimplemented"))

    /**
     * Returns the response to an RPC for CredentialService.getVC.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getVC(request: Apicredentialserver.VCRequest):
        Apicredentialserver.VCResponse = throw
        /**
         * A missing override fails each call with UNIMPLEMENTED instead of crashing the server.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.credential.CredentialService.getVC is unimplemented"))

    /**
     * Returns the response to an RPC for CredentialService.getEKyc.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getEKyc(request: Apicredentialserver.EKycRequest):
        Apicredentialserver.EKycResponse = throw
        /**
         * Each default names its own method in the status description, so an override on the wrong
         * method is easy to spot.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.credential.CredentialService.getEKyc is unimplemented"))

    /**
     * Every method in the service descriptor must be added here. gRPC's builder rejects a method
     * it does not know, a method added twice, and a descriptor method left without a handler, so a
     * new RPC must be added here as well. The method is final so subclasses cannot drop entries.
     * The method references dispatch to the subclass overrides, and every handler runs in the
     * context passed to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(CredentialServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CredentialServiceGrpc.getGetCredentialMethod(),
      implementation = ::getCredential
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CredentialServiceGrpc.getGetSecureQRMethod(),
      implementation = ::getSecureQR
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CredentialServiceGrpc.getGetEAadhaarMethod(),
      implementation = ::getEAadhaar
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CredentialServiceGrpc.getGetNonceMethod(),
      implementation = ::getNonce
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CredentialServiceGrpc.getGetVCMethod(),
      implementation = ::getVC
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CredentialServiceGrpc.getGetEKycMethod(),
      implementation = ::getEKyc
    )).build()
  }
}
