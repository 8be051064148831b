package com.valberio.andromeda.v1.authhistory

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
 * Coroutine-facing view of the generated AuthHistoryServiceGrpc class. Every descriptor here is
 * read from that class on each access, so the two always agree.
 */
public object AuthHistoryServiceGrpcKt {
    /**
     * Fully qualified proto service name. gRPC routes calls by this name plus the method name, so
     * it has to match the name inside serviceDescriptor.
     */
    public const val SERVICE_NAME: String = "com.valberio.andromeda.v1.authhistory.AuthHistoryService"

    /**
     * JvmStatic lets Java callers reach this as a static getter on AuthHistoryServiceGrpcKt.
     */
    @JvmStatic
    public val serviceDescriptor: ServiceDescriptor
        get() = AuthHistoryServiceGrpc.getServiceDescriptor()

    /**
     * Unary method with one PollRequest in and one PollResponse out. This matches
     * ClientCalls.unaryRpc in the stub and unaryServerMethodDefinition in bindService.
     */
    public val getAuthDataMethod: MethodDescriptor<Authhistoryservice.PollRequest, Authhistoryservice.PollResponse>
        /**
         * JvmStatic sits on the getter because the property lives in an object; Java sees a static
         * getGetAuthDataMethod().
         */
        @JvmStatic
        get() = AuthHistoryServiceGrpc.getGetAuthDataMethod()

    /**
     * Unary method that uses the stub's call options. Per-call headers are passed separately and
     * default to a new empty Metadata.
     */
    public val pushAuthEventMethod: MethodDescriptor<Authhistoryservice.AuthPushRequest, Authhistoryservice.AuthPushResponse>
        @JvmStatic
        get() = AuthHistoryServiceGrpc.getPushAuthEventMethod()

    /**
     * Unary like the other two methods. All three must also be added in bindService.
     */
    public val getAuthDataInternalAccessMethod: MethodDescriptor<Authhistoryservice.InternalAPIRequest, Authhistoryservice.InternalAPIResponse>
        @JvmStatic
        get() = AuthHistoryServiceGrpc.getGetAuthDataInternalAccessMethod()

    /**
     * A stub for issuing RPCs to a(n) com.valberio.andromeda.v1.authhistory.AuthHistoryService service.
     */
    @StubFor(AuthHistoryServiceGrpc::class)
    public class AuthHistoryServiceCoroutineStub @JvmOverloads constructor(
        channel: Channel,
        callOptions: CallOptions = CallOptions.DEFAULT,
    ) : AbstractCoroutineStub<AuthHistoryServiceCoroutineStub>(channel, callOptions) {
        // AbstractCoroutineStub calls this to derive a copy with changed call options, such as a
        // deadline, leaving this stub unchanged.
        public override fun build(channel: Channel, callOptions: CallOptions): AuthHistoryServiceCoroutineStub = AuthHistoryServiceCoroutineStub(channel, callOptions)

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.
         *
         * @param request The request message to send to the server.
         * @return The single response from the server.
         */
        public suspend fun getAuthData(request: Authhistoryservice.PollRequest, headers: Metadata = Metadata()): Authhistoryservice.PollResponse = ClientCalls.unaryRpc(
            channel,
            AuthHistoryServiceGrpc.getGetAuthDataMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.
         *
         * @param request The request message to send to the server.
         * @return The single response from the server.
         */
        public suspend fun pushAuthEvent(request: Authhistoryservice.AuthPushRequest, headers: Metadata = Metadata()): Authhistoryservice.AuthPushResponse = ClientCalls.unaryRpc(
            channel,
            AuthHistoryServiceGrpc.getPushAuthEventMethod(),
            request,
            callOptions,
            headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.
         *
         * @param request The request message to send to the server.
         * @return The single response from the server.
         */
        public suspend fun getAuthDataInternalAccess(request: Authhistoryservice.InternalAPIRequest, headers: Metadata = Metadata()): Authhistoryservice.InternalAPIResponse = ClientCalls.unaryRpc(
            channel,
            AuthHistoryServiceGrpc.getGetAuthDataInternalAccessMethod(),
            request,
            callOptions,
            headers
        )
    }

    /**
     * Skeletal implementation of the com.valberio.andromeda.v1.authhistory.AuthHistoryService service based on Kotlin
     * coroutines.
     */
    public abstract class AuthHistoryServiceCoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
    ) : AbstractCoroutineServerImpl(coroutineContext) {
        /**
         * Returns the response to an RPC for
         * com.valberio.andromeda.v1.authhistory.AuthHistoryService.getAuthData.
         *
         * If this method fails with a [StatusException], the RPC will fail with the corresponding
         * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
         * the RPC will fail
         * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
         * fail with `Status.UNKNOWN` with the exception as a cause.
         *
         * @param request The request from the client.
         */
        public open suspend fun getAuthData(request: Authhistoryservice.PollRequest): Authhistoryservice.PollResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.authhistory.AuthHistoryService.getAuthData is unimplemented"))

        /**
         * Returns the response to an RPC for
         * com.valberio.andromeda.v1.authhistory.AuthHistoryService.pushAuthEvent.
         *
         * If this method fails with a [StatusException], the RPC will fail with the corresponding
         * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
         * the RPC will fail
         * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
         * fail with `Status.UNKNOWN` with the exception as a cause.
         *
         * @param request The request from the client.
         */
        public open suspend fun pushAuthEvent(request: Authhistoryservice.AuthPushRequest): Authhistoryservice.AuthPushResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.authhistory.AuthHistoryService.pushAuthEvent is unimplemented"))

        /**
         * Returns the response to an RPC for
         * com.valberio.andromeda.v1.authhistory.AuthHistoryService.getAuthDataInternalAccess.
         *
         * If this method fails with a [StatusException], the RPC will fail with the corresponding
         * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
         * the RPC will fail
         * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
         * fail with `Status.UNKNOWN` with the exception as a cause.
         *
         * @param request The request from the client.
         */
        public open suspend fun getAuthDataInternalAccess(request: Authhistoryservice.InternalAPIRequest): Authhistoryservice.InternalAPIResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method com.valberio.andromeda.v1.authhistory.AuthHistoryService.getAuthDataInternalAccess is unimplemented"))

        /**
         * Final, so subclasses cannot change which methods are registered. An override of
         * getAuthData or the other methods is picked up through the function reference, and a
         * method left alone answers with UNIMPLEMENTED. Each handler runs in this.context. build()
         * fails if any method of the service descriptor has no handler.
         */
        public final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(AuthHistoryServiceGrpc.getServiceDescriptor())
          .addMethod(
            ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = AuthHistoryServiceGrpc.getGetAuthDataMethod(),
              implementation = ::getAuthData
          ))
          .addMethod(
            ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = AuthHistoryServiceGrpc.getPushAuthEventMethod(),
              implementation = ::pushAuthEvent
          ))
          .addMethod(
            ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = AuthHistoryServiceGrpc.getGetAuthDataInternalAccessMethod(),
              implementation = ::getAuthDataInternalAccess
          )).build()
    }
}
