/*
 * Exposes the ten unary calls of the security RPC service to Kotlin coroutines, on both the client
 * and the server side. Every method descriptor is fetched from SecurityServiceGrpc rather than
 * built here, so client and server share the same descriptors and the same full method names. On
 * the client, the coroutine stub sends one request over its channel with its call options and
 * suspends until the single response or a failure arrives. On the server, a subclass of the
 * abstract base overrides the methods it serves, and bindService routes all ten descriptors to
 * those suspend functions under the shared service descriptor.
 */
package com.valberio.andromeda.v1.security

import com.valberio.andromeda.v1.security.Apisecurityservice.FaceAuthRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.FaceAuthResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.GenerateGenericOTPRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.GenerateGenericOTPResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.IntentVerifyRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.IntentVerifyResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.MatchGenericOTPRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.MatchGenericOTPResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.NonceRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.NonceResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.ProfileRemoveRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.ProfileRemoveResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.SSUPFaceAuthRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.SSUPFaceAuthResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.SessionTokenRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.SessionTokenResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.TokenRenewalRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.TokenRenewalResponse
import com.valberio.andromeda.v1.security.Apisecurityservice.TokenUpgradeRequest
import com.valberio.andromeda.v1.security.Apisecurityservice.TokenUpgradeResponse
import com.valberio.andromeda.v1.security.SecurityServiceGrpc.getServiceDescriptor
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.ServiceDescriptor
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
 * The object holds no state of its own: each property getter below delegates to
 * SecurityServiceGrpc on every read, so a value read here is always the one that class returns.
 */
public object SecurityServiceGrpcKt {
  /**
   * The same fully qualified name is written out again as the prefix of each UNIMPLEMENTED
   * description in the server base, so renaming the service means changing those strings too.
   */
  public const val SERVICE_NAME: String = "com.valberio.andromeda.v1.security.SecurityService"

  /**
   * Returns the same descriptor that bindService passes to the definition builder, which checks
   * every registered method against it.
   */
  @JvmStatic
  public val serviceDescriptor: ServiceDescriptor
      get() {return SecurityServiceGrpc.getServiceDescriptor()}
  /**
   * The type arguments fix which request and response message classes this descriptor marshals,
   * and the stub and server calls below rely on them to type-check at compile time.
   */
  public val getNonceMethod:
              MethodDescriptor<NonceRequest,
              NonceResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getGetNonceMethod()}
  public val getSessionTokenMethod:
              MethodDescriptor<SessionTokenRequest,
              SessionTokenResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getGetSessionTokenMethod()}
  public val getUpgradedTokenMethod:
              MethodDescriptor<TokenUpgradeRequest,
              TokenUpgradeResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getGetUpgradedTokenMethod()}
  public val doFaceAuthMethod:
              MethodDescriptor<FaceAuthRequest,
              FaceAuthResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getDoFaceAuthMethod()}
  public val verifyIntentSignatureMethod:
              MethodDescriptor<IntentVerifyRequest,
              IntentVerifyResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getVerifyIntentSignatureMethod()}
  public val tokenRenewalMethod:
              MethodDescriptor<TokenRenewalRequest,
              TokenRenewalResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getTokenRenewalMethod()}
  public val removeProfileMethod:
              MethodDescriptor<ProfileRemoveRequest,
              ProfileRemoveResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getRemoveProfileMethod()}
  public val doSSUPFaceAuthMethod:
              MethodDescriptor<SSUPFaceAuthRequest,
              SSUPFaceAuthResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getDoSSUPFaceAuthMethod()}
  /**
   * Like the other descriptor properties, this one adds nothing beyond the getter it forwards to,
   * so the two can't drift apart.
   */
  public val generateGenericOTPMethod:
              MethodDescriptor<GenerateGenericOTPRequest,
              GenerateGenericOTPResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getGenerateGenericOTPMethod()}
  public val matchGenericOTPMethod:
              MethodDescriptor<MatchGenericOTPRequest,
              MatchGenericOTPResponse>
      @JvmStatic
      get() {return SecurityServiceGrpc.getMatchGenericOTPMethod()}

  @StubFor(SecurityServiceGrpc::class)
  public class SecurityServiceCoroutineStub @JvmOverloads constructor(
      channel: Channel,
      callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<SecurityServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls build whenever it derives a copy with changed options, such as a
     * deadline, so each derived stub shares the channel while the original keeps its own call
     * options.
     */
    public override fun build(channel: Channel, callOptions: CallOptions): SecurityServiceCoroutineStub =
        SecurityServiceCoroutineStub(channel, callOptions)

    /**
     * unaryRpc sends the single request with the stub's current call options and the given
     * headers, then suspends until the one response arrives; a non-OK status surfaces as a thrown
     * StatusException, and cancelling the calling coroutine cancels the RPC. The default builds a
     * fresh Metadata on each call, so headers are never shared between calls.
     */
    public suspend fun getNonce(request: NonceRequest, headers: Metadata = Metadata()): NonceResponse
        = unaryRpc(
      channel,
      SecurityServiceGrpc.getGetNonceMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Same single-request, single-response flow as getNonce; only the descriptor and message types
     * differ.
     */
    public suspend fun getSessionToken(request: SessionTokenRequest, headers: Metadata = Metadata()):
        SessionTokenResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getGetSessionTokenMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * The descriptor passed here must match TokenUpgradeRequest and TokenUpgradeResponse, which
     * the descriptor's type arguments enforce at compile time.
     */
    public suspend fun getUpgradedToken(request: TokenUpgradeRequest, headers: Metadata = Metadata()):
        TokenUpgradeResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getGetUpgradedTokenMethod(),
      request,
      callOptions,
      headers
    )

    public suspend fun doFaceAuth(request: FaceAuthRequest, headers: Metadata = Metadata()):
        FaceAuthResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getDoFaceAuthMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * A call uses the options of the stub it is made on, so a deadline set on a derived copy
     * applies only to calls made through that copy.
     */
    public suspend fun verifyIntentSignature(request: IntentVerifyRequest, headers: Metadata =
        Metadata()): IntentVerifyResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getVerifyIntentSignatureMethod(),
      request,
      callOptions,
      headers
    )

    public suspend fun tokenRenewal(request: TokenRenewalRequest, headers: Metadata = Metadata()):
        TokenRenewalResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getTokenRenewalMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * No retry is done here: each invocation makes exactly one call, and any retry follows only
     * from how the channel or call options are configured.
     */
    public suspend fun removeProfile(request: ProfileRemoveRequest, headers: Metadata = Metadata()):
        ProfileRemoveResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getRemoveProfileMethod(),
      request,
      callOptions,
      headers
    )

    public suspend fun doSSUPFaceAuth(request: SSUPFaceAuthRequest, headers: Metadata = Metadata()):
        SSUPFaceAuthResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getDoSSUPFaceAuthMethod(),
      request,
      callOptions,
      headers
    )

    public suspend fun generateGenericOTP(request: GenerateGenericOTPRequest, headers: Metadata =
        Metadata()): GenerateGenericOTPResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getGenerateGenericOTPMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Headers passed in are sent as request metadata for this one call only; the stub keeps none
     * of them.
     */
    public suspend fun matchGenericOTP(request: MatchGenericOTPRequest, headers: Metadata =
        Metadata()): MatchGenericOTPResponse = unaryRpc(
      channel,
      SecurityServiceGrpc.getMatchGenericOTPMethod(),
      request,
      callOptions,
      headers
    )
  }

  // Every method fails with UNIMPLEMENTED unless a subclass overrides it.
  public abstract class SecurityServiceCoroutineImplBase(
      coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * A subclass overrides this to serve the call; the function runs in a coroutine started with
     * the context passed to the base constructor, and a StatusException it throws reaches the
     * client as that status.
     */
    public open suspend fun getNonce(request: NonceRequest): NonceResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.getNonce is unimplemented"))

    public open suspend fun getSessionToken(request: SessionTokenRequest): SessionTokenResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.getSessionToken is unimplemented"))

    /**
     * The description string includes the full service and method name, so a client that gets this
     * error can tell which route was left without an override.
     */
    public open suspend fun getUpgradedToken(request: TokenUpgradeRequest): TokenUpgradeResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.getUpgradedToken is unimplemented"))

    public open suspend fun doFaceAuth(request: FaceAuthRequest): FaceAuthResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.doFaceAuth is unimplemented"))

    /**
     * The return type is only nominal when not overridden: the body always throws before producing
     * a response.
     */
    public open suspend fun verifyIntentSignature(request: IntentVerifyRequest): IntentVerifyResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.verifyIntentSignature is unimplemented"))

    public open suspend fun tokenRenewal(request: TokenRenewalRequest): TokenRenewalResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.tokenRenewal is unimplemented"))

    public open suspend fun removeProfile(request: ProfileRemoveRequest): ProfileRemoveResponse =
        throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.removeProfile is unimplemented"))

    /**
     * An override may suspend freely; the server side of the call stays open until the function
     * returns or throws.
     */
    public open suspend fun doSSUPFaceAuth(request: SSUPFaceAuthRequest): SSUPFaceAuthResponse =
        throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.doSSUPFaceAuth is unimplemented"))

    public open suspend fun generateGenericOTP(request: GenerateGenericOTPRequest):
        GenerateGenericOTPResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.generateGenericOTP is unimplemented"))

    /**
     * As with every method here, the request arrives already decoded into its message type by the
     * descriptor's marshaller.
     */
    public open suspend fun matchGenericOTP(request: MatchGenericOTPRequest): MatchGenericOTPResponse
        = throw
        StatusException(UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.security.SecurityService.matchGenericOTP is unimplemented"))

    /**
     * Final so that a subclass cannot drop or add routes: each addMethod pairs one shared
     * descriptor with a bound reference to the overridable function, so overriding is the only way
     * to change behaviour. Every route receives this.context, the coroutine context passed to the
     * constructor. The grpc-java builder rejects a method from another service or a name added
     * twice, and build() fails if any method in the service descriptor has no handler, so the ten
     * registrations must stay in step with the descriptor.
     */
    public final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getGetNonceMethod(),
        implementation = ::getNonce
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getGetSessionTokenMethod(),
        implementation = ::getSessionToken
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getGetUpgradedTokenMethod(),
        implementation = ::getUpgradedToken
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getDoFaceAuthMethod(),
        implementation = ::doFaceAuth
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getVerifyIntentSignatureMethod(),
        implementation = ::verifyIntentSignature
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getTokenRenewalMethod(),
        implementation = ::tokenRenewal
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getRemoveProfileMethod(),
        implementation = ::removeProfile
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getDoSSUPFaceAuthMethod(),
        implementation = ::doSSUPFaceAuth
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getGenerateGenericOTPMethod(),
        implementation = ::generateGenericOTP
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = SecurityServiceGrpc.getMatchGenericOTPMethod(),
        implementation = ::matchGenericOTP
      )).build()
  }
}
