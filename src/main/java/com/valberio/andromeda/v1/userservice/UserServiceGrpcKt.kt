package com.valberio.andromeda.v1.userservice

import com.valberio.andromeda.v1.userservice.Apiuserservice.AadhaarUpdateHistoryRequest
import com.valberio.andromeda.v1.userservice.Apiuserservice.AadhaarUpdateHistoryResponse
import com.valberio.andromeda.v1.userservice.Apiuserservice.PreferenceRequest
import com.valberio.andromeda.v1.userservice.Apiuserservice.PreferenceResponse
import com.valberio.andromeda.v1.userservice.Apiuserservice.ProfileHintRequest
import com.valberio.andromeda.v1.userservice.Apiuserservice.ProfileHintResponse
import com.valberio.andromeda.v1.userservice.Apiuserservice.TotpSecretResponse
import com.valberio.andromeda.v1.userservice.Apiuserservice.UidLookupRequest
import com.valberio.andromeda.v1.userservice.Apiuserservice.UidLookupResponse
import com.valberio.andromeda.v1.userservice.Apiuserservice.UpdatePreferenceResponse
import com.valberio.andromeda.v1.userservice.Apiuserservice.VidLookupRequest
import com.valberio.andromeda.v1.userservice.Apiuserservice.VidLookupResponse
import com.valberio.andromeda.v1.userservice.Apiuserservice.VidRequest
import com.valberio.andromeda.v1.userservice.Apiuserservice.VidResponse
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
 * Holder for Kotlin coroutine-based client and server APIs for com.valberio.andromeda.v1.userservice.UserService.
 */
object UserServiceGrpcKt {
  /**
   * This is the fully qualified proto service name. Every method's full name has the form
   * "<SERVICE_NAME>/<Method>", and servers route calls by that path. Changing this constant alone
   * does not change routing, which comes from the descriptor in UserServiceGrpc. Both must stay
   * equal.
   */
  const val SERVICE_NAME: String = "com.valberio.andromeda.v1.userservice.UserService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = UserServiceGrpc.getServiceDescriptor()

  /**
   * This is the only PreferenceRequest method that returns a PreferenceResponse. The lock and
   * unlock methods return UpdatePreferenceResponse instead.
   */
  @JvmStatic
  val getPreferenceMethod: MethodDescriptor<PreferenceRequest, PreferenceResponse>
    get() = UserServiceGrpc.getGetPreferenceMethod()

  /**
   * LockAadhaar, UnlockAadhaar, LockBiometrics, UnlockBiometrics, UnlockBiometricsTemp,
   * GetPreference and GetTotpSecret all take the same PreferenceRequest type. The compiler
   * therefore cannot catch a swapped descriptor: passing the unlock descriptor where lock was
   * meant sends a well-typed request for the opposite action.
   */
  @JvmStatic
  val lockAadhaarMethod: MethodDescriptor<PreferenceRequest, UpdatePreferenceResponse>
    get() = UserServiceGrpc.getLockAadhaarMethod()

  /**
   * This descriptor shares its request and response types with lockAadhaarMethod. Only the method
   * name inside the descriptor separates an unlock from a lock.
   */
  @JvmStatic
  val unlockAadhaarMethod: MethodDescriptor<PreferenceRequest, UpdatePreferenceResponse>
    get() = UserServiceGrpc.getUnlockAadhaarMethod()

  /**
   * This descriptor has the same PreferenceRequest to UpdatePreferenceResponse shape as the
   * Aadhaar lock pair. Keep the biometrics and Aadhaar descriptors distinct when wiring calls by
   * hand.
   */
  @JvmStatic
  val lockBiometricsMethod: MethodDescriptor<PreferenceRequest, UpdatePreferenceResponse>
    get() = UserServiceGrpc.getLockBiometricsMethod()

  /**
   * This is the counterpart of lockBiometricsMethod, with identical message types. The method name
   * is the only difference on the wire.
   */
  @JvmStatic
  val unlockBiometricsMethod: MethodDescriptor<PreferenceRequest, UpdatePreferenceResponse>
    get() = UserServiceGrpc.getUnlockBiometricsMethod()

  /**
   * This descriptor uses the same request and response types as unlockBiometricsMethod. Whatever
   * separates the temporary unlock from the plain one lives on the server behind this distinct
   * method name, not in the message shape.
   */
  @JvmStatic
  val unlockBiometricsTempMethod: MethodDescriptor<PreferenceRequest, UpdatePreferenceResponse>
    get() = UserServiceGrpc.getUnlockBiometricsTempMethod()

  /**
   * This descriptor reuses PreferenceRequest but returns TotpSecretResponse rather than
   * UpdatePreferenceResponse. Code that handles the preference methods generically must not assume
   * a single response type.
   */
  @JvmStatic
  val getTotpSecretMethod: MethodDescriptor<PreferenceRequest, TotpSecretResponse>
    get() = UserServiceGrpc.getGetTotpSecretMethod()

  /**
   * ProfileHint has its own request and response pair, unlike the PreferenceRequest family above.
   */
  @JvmStatic
  val getProfileHintMethod: MethodDescriptor<ProfileHintRequest, ProfileHintResponse>
    get() = UserServiceGrpc.getGetProfileHintMethod()

  /**
   * The type arguments are wrapped onto a second line only because of their length. This is a
   * plain unary descriptor like the others.
   */
  @JvmStatic
  val getAadhaarUpdateHistoryMethod:
      MethodDescriptor<AadhaarUpdateHistoryRequest, AadhaarUpdateHistoryResponse>
    get() = UserServiceGrpc.getGetAadhaarUpdateHistoryMethod()

  /**
   * GetVid takes a VidRequest and returns a VidResponse. It is distinct from vidLookupMethod,
   * which uses separate lookup message types.
   */
  @JvmStatic
  val getVidMethod: MethodDescriptor<VidRequest, VidResponse>
    get() = UserServiceGrpc.getGetVidMethod()

  /**
   * VidLookup takes a VidLookupRequest and answers with a VidLookupResponse. Do not confuse it
   * with getVidMethod, whose message types differ.
   */
  @JvmStatic
  val vidLookupMethod: MethodDescriptor<VidLookupRequest, VidLookupResponse>
    get() = UserServiceGrpc.getVidLookupMethod()

  /**
   * UidLookup takes a UidLookupRequest and answers with a UidLookupResponse. Like every descriptor
   * here, it is read through to UserServiceGrpc on each access.
   */
  @JvmStatic
  val uidLookupMethod: MethodDescriptor<UidLookupRequest, UidLookupResponse>
    get() = UserServiceGrpc.getUidLookupMethod()

  /**
   * A stub for issuing RPCs to a(n) com.valberio.andromeda.v1.userservice.UserService service as suspending coroutines.
   */
  @StubFor(UserServiceGrpc::class)
  class UserServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<UserServiceCoroutineStub>(channel, callOptions) {
    // AbstractCoroutineStub calls this whenever call options change, for example through
    // withDeadline or withInterceptors. It must return a new UserServiceCoroutineStub of this
    // exact type, so chained option calls keep the RPC methods below. The existing stub is left
    // unchanged.
    override fun build(channel: Channel, callOptions: CallOptions): UserServiceCoroutineStub =
        UserServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getPreference(request: PreferenceRequest, headers: Metadata = Metadata()):
        PreferenceResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetPreferenceMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun lockAadhaar(request: PreferenceRequest, headers: Metadata = Metadata()):
        UpdatePreferenceResponse = unaryRpc(
      channel,
      UserServiceGrpc.getLockAadhaarMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unlockAadhaar(request: PreferenceRequest, headers: Metadata = Metadata()):
        UpdatePreferenceResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnlockAadhaarMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun lockBiometrics(request: PreferenceRequest, headers: Metadata = Metadata()):
        UpdatePreferenceResponse = unaryRpc(
      channel,
      UserServiceGrpc.getLockBiometricsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unlockBiometrics(request: PreferenceRequest, headers: Metadata = Metadata()):
        UpdatePreferenceResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnlockBiometricsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unlockBiometricsTemp(request: PreferenceRequest, headers: Metadata =
        Metadata()): UpdatePreferenceResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnlockBiometricsTempMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getTotpSecret(request: PreferenceRequest, headers: Metadata = Metadata()):
        TotpSecretResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetTotpSecretMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getProfileHint(request: ProfileHintRequest, headers: Metadata = Metadata()):
        ProfileHintResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetProfileHintMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getAadhaarUpdateHistory(
      request: AadhaarUpdateHistoryRequest,
      headers: Metadata = Metadata()
    ): AadhaarUpdateHistoryResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetAadhaarUpdateHistoryMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getVid(request: VidRequest, headers: Metadata = Metadata()): VidResponse =
        unaryRpc(
      channel,
      UserServiceGrpc.getGetVidMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun vidLookup(request: VidLookupRequest, headers: Metadata = Metadata()):
        VidLookupResponse = unaryRpc(
      channel,
      UserServiceGrpc.getVidLookupMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`OK`][Status.OK].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun uidLookup(request: UidLookupRequest, headers: Metadata = Metadata()):
        UidLookupResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUidLookupMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the com.valberio.andromeda.v1.userservice.UserService service based on Kotlin coroutines.
   */
  abstract class UserServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.GetPreference.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getPreference(request: PreferenceRequest): PreferenceResponse = throw
        /**
         * This default body runs for any client call the subclass does not override. The client
         * then receives UNIMPLEMENTED with this description instead of the server failing at
         * startup. The description repeats SERVICE_NAME plus the method name, so renaming the
         * service means updating each of these strings too.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.GetPreference is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.LockAadhaar.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun lockAadhaar(request: PreferenceRequest): UpdatePreferenceResponse = throw
        /**
         * LockAadhaar shares its request type with the unlock call. An override must act on the
         * method it is bound to, not infer the action from the request.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.LockAadhaar is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.UnlockAadhaar.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun unlockAadhaar(request: PreferenceRequest): UpdatePreferenceResponse = throw
        /**
         * UnlockAadhaar is bound by bindService to the UnlockAadhaar descriptor only. If only
         * LockAadhaar is overridden, unlock calls still answer UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.UnlockAadhaar is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.LockBiometrics.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun lockBiometrics(request: PreferenceRequest): UpdatePreferenceResponse = throw
        /**
         * Without an override, LockBiometrics answers UNIMPLEMENTED with the full method name in
         * the status description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.LockBiometrics is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.UnlockBiometrics.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun unlockBiometrics(request: PreferenceRequest): UpdatePreferenceResponse = throw
        /**
         * UnlockBiometrics gets a separate default from UnlockBiometricsTemp. Overriding one
         * leaves the other returning UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.UnlockBiometrics is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.UnlockBiometricsTemp.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun unlockBiometricsTemp(request: PreferenceRequest): UpdatePreferenceResponse =
        throw StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.UnlockBiometricsTemp is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.GetTotpSecret.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getTotpSecret(request: PreferenceRequest): TotpSecretResponse = throw
        /**
         * Without an override, GetTotpSecret reports UNIMPLEMENTED. A StatusException thrown from
         * an override passes its Status to the client unchanged, while any other exception reaches
         * the client as UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.GetTotpSecret is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.GetProfileHint.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getProfileHint(request: ProfileHintRequest): ProfileHintResponse = throw
        /**
         * Without an override, GetProfileHint returns UNIMPLEMENTED and the description names the
         * full method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.GetProfileHint is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.GetAadhaarUpdateHistory.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getAadhaarUpdateHistory(request: AadhaarUpdateHistoryRequest):
        AadhaarUpdateHistoryResponse = throw
        /**
         * This behaves like every other default: StatusException with UNIMPLEMENTED. Only the line
         * wrapping of the signature differs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.GetAadhaarUpdateHistory is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.GetVid.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getVid(request: VidRequest): VidResponse = throw
        /**
         * Without an override, GetVid answers UNIMPLEMENTED. Cancellation inside an override
         * surfaces to the client as CANCELLED, not UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.GetVid is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.VidLookup.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun vidLookup(request: VidLookupRequest): VidLookupResponse = throw
        /**
         * Without an override, VidLookup returns UNIMPLEMENTED, independently of GetVid.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.VidLookup is unimplemented"))

    /**
     * Returns the response to an RPC for com.valberio.andromeda.v1.userservice.UserService.UidLookup.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun uidLookup(request: UidLookupRequest): UidLookupResponse = throw
        /**
         * Without an override, UidLookup returns UNIMPLEMENTED. This is the last of the twelve
         * defaults that bindService wires up.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.userservice.UserService.UidLookup is unimplemented"))

    /**
     * Registers all twelve methods against one service descriptor, each running in this server's
     * coroutine context. The method is final so a subclass cannot drop or rewire a registration;
     * it changes behaviour only by overriding the suspend methods above. The
     * `::getPreference`-style references dispatch virtually, so overrides are what get bound. Any
     * method left without an override still gets registered and answers UNIMPLEMENTED through its
     * default body. build() checks the added methods against UserServiceGrpc's service descriptor,
     * so removing an addMethod, or adding one the descriptor lacks, fails when the service is
     * bound rather than on the first call. The descriptors come from UserServiceGrpc, the same
     * source the client stub uses, so client and server agree on method paths and marshallers.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(UserServiceGrpc.getServiceDescriptor())
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetPreferenceMethod(),
      implementation = ::getPreference
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getLockAadhaarMethod(),
      implementation = ::lockAadhaar
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getUnlockAadhaarMethod(),
      implementation = ::unlockAadhaar
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getLockBiometricsMethod(),
      implementation = ::lockBiometrics
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getUnlockBiometricsMethod(),
      implementation = ::unlockBiometrics
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getUnlockBiometricsTempMethod(),
      implementation = ::unlockBiometricsTemp
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetTotpSecretMethod(),
      implementation = ::getTotpSecret
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetProfileHintMethod(),
      implementation = ::getProfileHint
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetAadhaarUpdateHistoryMethod(),
      implementation = ::getAadhaarUpdateHistory
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getGetVidMethod(),
      implementation = ::getVid
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getVidLookupMethod(),
      implementation = ::vidLookup
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = UserServiceGrpc.getUidLookupMethod(),
      implementation = ::uidLookup
    )).build()
  }
}
