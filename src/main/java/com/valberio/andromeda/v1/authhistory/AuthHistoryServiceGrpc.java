/*
 * Defines the client and server bindings for a three-method unary RPC service: getAuthData,
 * pushAuthEvent and getAuthDataInternalAccess. Each method descriptor is built once on first use
 * and cached in a volatile static field. Stubs, the server binding and the service descriptor all
 * fetch descriptors through these getters, so every side shares one wire name and one set of
 * protobuf marshallers per method. Clients pick an async, blocking or future stub built on a
 * Channel, while servers implement AsyncService or extend AuthHistoryServiceImplBase, and
 * bindService routes each incoming call to the right method by an integer id.
 */
package com.valberio.andromeda.v1.authhistory;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class AuthHistoryServiceGrpc {

  private AuthHistoryServiceGrpc() {}

  /**
   * Must equal the service part of every full method name below; ServiceDescriptor checks this
   * when getServiceDescriptor builds it.
   */
  public static final java.lang.String SERVICE_NAME = "com.valberio.andromeda.v1.authhistory.AuthHistoryService";

  /**
   * Cached descriptor, null until the first getter call; volatile makes a fully built descriptor
   * visible to threads that skip the lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest,
      com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse> getGetAuthDataMethod;

  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest,
      com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse> getGetAuthDataMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest, com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse> getGetAuthDataMethod;
    // Double-checked locking: the common path costs one volatile read into a local, and the lock
    // is taken only while the field is still null.
    if ((getGetAuthDataMethod = AuthHistoryServiceGrpc.getGetAuthDataMethod) == null) {
      synchronized (AuthHistoryServiceGrpc.class) {
        // Re-read under the lock because another thread may have built the descriptor while this
        // one waited; without it two different instances could be published.
        if ((getGetAuthDataMethod = AuthHistoryServiceGrpc.getGetAuthDataMethod) == null) {
          AuthHistoryServiceGrpc.getGetAuthDataMethod = getGetAuthDataMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest, com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.valberio.andromeda.v1.authhistory.AuthHistoryService", "getAuthData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AuthHistoryServiceMethodDescriptorSupplier("getAuthData"))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the caller gets the instance this
    // thread saw or built.
    return getGetAuthDataMethod;
  }

  /**
   * Same lazy, lock-guarded cache as above, for pushAuthEvent.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest,
      com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse> getPushAuthEventMethod;

  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest,
      com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse> getPushAuthEventMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest, com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse> getPushAuthEventMethod;
    if ((getPushAuthEventMethod = AuthHistoryServiceGrpc.getPushAuthEventMethod) == null) {
      synchronized (AuthHistoryServiceGrpc.class) {
        if ((getPushAuthEventMethod = AuthHistoryServiceGrpc.getPushAuthEventMethod) == null) {
          AuthHistoryServiceGrpc.getPushAuthEventMethod = getPushAuthEventMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest, com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.valberio.andromeda.v1.authhistory.AuthHistoryService", "pushAuthEvent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AuthHistoryServiceMethodDescriptorSupplier("pushAuthEvent"))
              .build();
        }
      }
    }
    return getPushAuthEventMethod;
  }

  /**
   * Same lazy, lock-guarded cache, for getAuthDataInternalAccess.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest,
      com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse> getGetAuthDataInternalAccessMethod;

  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest,
      com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse> getGetAuthDataInternalAccessMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest, com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse> getGetAuthDataInternalAccessMethod;
    if ((getGetAuthDataInternalAccessMethod = AuthHistoryServiceGrpc.getGetAuthDataInternalAccessMethod) == null) {
      synchronized (AuthHistoryServiceGrpc.class) {
        if ((getGetAuthDataInternalAccessMethod = AuthHistoryServiceGrpc.getGetAuthDataInternalAccessMethod) == null) {
          AuthHistoryServiceGrpc.getGetAuthDataInternalAccessMethod = getGetAuthDataInternalAccessMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest, com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "com.valberio.andromeda.v1.authhistory.AuthHistoryService", "getAuthDataInternalAccess"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse.getDefaultInstance()))
              .setSchemaDescriptor(new AuthHistoryServiceMethodDescriptorSupplier("getAuthDataInternalAccess"))
              .build();
        }
      }
    }
    return getGetAuthDataInternalAccessMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthHistoryServiceStub newStub(io.grpc.Channel channel) {
    // The factory gives the library a way to construct this stub type from a channel and call
    // options; the library calls it with the channel passed in.
    return io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<AuthHistoryServiceStub>() {
          @java.lang.Override
          public AuthHistoryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AuthHistoryServiceStub(channel, callOptions);
          }
        },
        channel
    );
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AuthHistoryServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return io.grpc.stub.AbstractBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<AuthHistoryServiceBlockingStub>() {
          @java.lang.Override
          public AuthHistoryServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AuthHistoryServiceBlockingStub(channel, callOptions);
          }
        },
        channel
    );
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AuthHistoryServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return io.grpc.stub.AbstractFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<AuthHistoryServiceFutureStub>() {
          @java.lang.Override
          public AuthHistoryServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new AuthHistoryServiceFutureStub(channel, callOptions);
          }
        },
        channel
    );
  }

  /**
   * Every method has a default, so a server overrides only the calls it supports.
   */
  public interface AsyncService {

    default void getAuthData(com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse> responseObserver) {
      // Replies to the client with an UNIMPLEMENTED status for this method instead of leaving the
      // call open.
      asyncUnimplementedUnaryCall(getGetAuthDataMethod(), responseObserver);
    }

    default void pushAuthEvent(com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getPushAuthEventMethod(), responseObserver);
    }

    default void getAuthDataInternalAccess(com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetAuthDataInternalAccessMethod(), responseObserver);
    }
  }

  /**
   * bindService is final so a subclass cannot register a different method table than the static
   * bindService builds.
   */
  public static abstract class AuthHistoryServiceImplBase implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return AuthHistoryServiceGrpc.bindService(this);
    }
  }

  /**
   * Results and errors arrive on the given StreamObserver rather than being returned; the calling
   * thread does not wait.
   */
  public static final class AuthHistoryServiceStub extends io.grpc.stub.AbstractAsyncStub<AuthHistoryServiceStub> {
    private AuthHistoryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AuthHistoryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by the stub's with... methods to produce a copy carrying changed call options; the
      // original stub is left as it was.
      return new AuthHistoryServiceStub(channel, callOptions);
    }

    public void getAuthData(com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse> responseObserver) {
      // A new ClientCall is opened for each invocation, using this stub's current call options
      // such as deadline.
      asyncUnaryCall(
          getChannel().newCall(getGetAuthDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void pushAuthEvent(com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPushAuthEventMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAuthDataInternalAccess(com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetAuthDataInternalAccessMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method blocks the calling thread until the response arrives; a failed call is thrown as a
   * StatusRuntimeException.
   */
  public static final class AuthHistoryServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AuthHistoryServiceBlockingStub> {
    private AuthHistoryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AuthHistoryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthHistoryServiceBlockingStub(channel, callOptions);
    }

    public com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse getAuthData(com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest request) {
      // Takes the channel and descriptor separately, because blockingUnaryCall creates the call
      // itself.
      return blockingUnaryCall(
          getChannel(), getGetAuthDataMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse pushAuthEvent(com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest request) {
      return blockingUnaryCall(
          getChannel(), getPushAuthEventMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse getAuthDataInternalAccess(com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetAuthDataInternalAccessMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each method returns at once with a ListenableFuture that completes with the response or fails
   * with the call's status.
   */
  public static final class AuthHistoryServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AuthHistoryServiceFutureStub> {
    private AuthHistoryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AuthHistoryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthHistoryServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse> getAuthData(
        com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest request) {
      // Cancelling the returned future cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getGetAuthDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse> pushAuthEvent(
        com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getPushAuthEventMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse> getAuthDataInternalAccess(
        com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetAuthDataInternalAccessMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that tie each registered method in bindService to a case in MethodHandlers.invoke, so each
   * value must be distinct and match its case label.
   */
  private static final int METHODID_GET_AUTH_DATA = 0;
  private static final int METHODID_PUSH_AUTH_EVENT = 1;
  private static final int METHODID_GET_AUTH_DATA_INTERNAL_ACCESS = 2;

  /**
   * Implements all four call shapes so one class can be handed to any ServerCalls adapter; only
   * the unary invoke below is reached for this service.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    /**
     * Fixed at construction; chooses which AsyncService method every call through this handler
     * reaches.
     */
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService builds each handler with the same request and
      // response types as the descriptor its id is paired with.
      switch (methodId) {
        case METHODID_GET_AUTH_DATA:
          serviceImpl.getAuthData((com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse>) responseObserver);
          break;
        case METHODID_PUSH_AUTH_EVENT:
          serviceImpl.pushAuthEvent((com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse>) responseObserver);
          break;
        case METHODID_GET_AUTH_DATA_INTERNAL_ACCESS:
          serviceImpl.getAuthDataInternalAccess((com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse>) responseObserver);
          break;
        default:
          // Reached only for an id outside the three defined above.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id falls to the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each addMethod pairs a descriptor with a unary adapter around a handler carrying that method's
   * id; build checks that the registered methods match those in getServiceDescriptor.
   */
  public static final io.grpc.ServerServiceDefinition bindService(
      AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetAuthDataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollRequest,
              com.valberio.andromeda.v1.authhistory.Authhistoryservice.PollResponse>(
                service, METHODID_GET_AUTH_DATA)))
        .addMethod(
          getPushAuthEventMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushRequest,
              com.valberio.andromeda.v1.authhistory.Authhistoryservice.AuthPushResponse>(
                service, METHODID_PUSH_AUTH_EVENT)))
        .addMethod(
          getGetAuthDataInternalAccessMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIRequest,
              com.valberio.andromeda.v1.authhistory.Authhistoryservice.InternalAPIResponse>(
                service, METHODID_GET_AUTH_DATA_INTERNAL_ACCESS)))
        .build();
  }

  /**
   * Hands the generated protobuf descriptors to gRPC so tools that inspect the schema can look up
   * the service and its methods.
   */
  public static abstract class AuthHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    public AuthHistoryServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.valberio.andromeda.v1.authhistory.Authhistoryservice.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Lookup uses the simple service name within the file; findServiceByName yields null if the
      // file has no such service.
      return getFileDescriptor().findServiceByName("AuthHistoryService");
    }
  }

  /**
   * Attached to the service descriptor as a whole; it adds nothing to the base class.
   */
  public static final class AuthHistoryServiceFileDescriptorSupplier
      extends AuthHistoryServiceBaseDescriptorSupplier {
    public AuthHistoryServiceFileDescriptorSupplier() {}
  }

  public static final class AuthHistoryServiceMethodDescriptorSupplier
      extends AuthHistoryServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Name of the proto method this supplier resolves, set once by each descriptor getter above.
     */
    private final String methodName;

    public AuthHistoryServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves through the service on every call rather than caching; a name with no match
      // yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built on first use under the same class lock as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so a non-null result is returned without
    // locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AuthHistoryServiceGrpc.class) {
        // Re-read under the lock in case another thread finished building while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Building calls each method getter, which may lock the same class monitor again; the
          // lock is reentrant, so the nesting does not deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new AuthHistoryServiceFileDescriptorSupplier())
              .addMethod(getGetAuthDataMethod())
              .addMethod(getPushAuthEventMethod())
              .addMethod(getGetAuthDataInternalAccessMethod())
              .build();
        }
      }
    }
    return result;
  }
}
