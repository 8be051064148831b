/*
 * Binds the RegistrationService RPC contract to gRPC for both clients and servers. It covers five
 * unary calls, checkDeviceStatus, doRegistration, fetchFcmToken, matchRegistration and
 * modifyProfile, each with protobuf marshallers for its request and response. Clients build one of
 * three stub kinds on a Channel, and every call goes through a MethodDescriptor that is created
 * lazily and shared through a static volatile field. Servers implement AsyncService or extend
 * RegistrationServiceImplBase. bindService then pairs each descriptor with a MethodHandlers
 * instance, which dispatches on an integer method id back to the implementation. The descriptor
 * suppliers expose the protobuf schema so tools can inspect the service at run time.
 */
package com.valberio.andromeda.v1.registration;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class RegistrationServiceGrpc {

  /**
   * Every member is static or a nested type, so the private constructor blocks instances and the
   * class works only as a namespace.
   */
  private RegistrationServiceGrpc() {}

  /**
   * The full method name of each RPC is this string, a slash, then the RPC name.
   * getServiceDescriptor also names the service with it, so a peer that uses a different name
   * cannot reach any of the five methods.
   */
  public static final String SERVICE_NAME = "com.valberio.andromeda.v1.registration.RegistrationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse> getCheckDeviceStatusMethod;

  /**
   * Returns the checkDeviceStatus descriptor and creates it on the first call with double-checked
   * locking. The first null test skips the lock once the field is set. The second test runs under
   * the class lock, so two threads that both saw null cannot each build and publish a separate
   * instance. After that, every stub call, bindService and getServiceDescriptor share one object.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse> getCheckDeviceStatusMethod() {
    // A local copy means the volatile field is read once on the fast path, and the value returned
    // is the same value that was tested, even if another thread writes the field in between.
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest, com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse> getCheckDeviceStatusMethod;
    if ((getCheckDeviceStatusMethod = RegistrationServiceGrpc.getCheckDeviceStatusMethod) == null) {
      // The lock is the class object, the same monitor the other four getters and
      // getServiceDescriptor use, so only one descriptor is built at a time across the whole
      // class.
      synchronized (RegistrationServiceGrpc.class) {
        if ((getCheckDeviceStatusMethod = RegistrationServiceGrpc.getCheckDeviceStatusMethod) == null) {
          // Because the field is volatile, assigning the fully built descriptor publishes it. A
          // thread that sees it non-null sees a complete object. The wire path is SERVICE_NAME, a
          // slash, then the method name, for example
          // com.valberio.andromeda.v1.registration.RegistrationService/checkDeviceStatus. Client and
          // server must agree on it exactly, including case.
          RegistrationServiceGrpc.getCheckDeviceStatusMethod = getCheckDeviceStatusMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest, com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "checkDeviceStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RegistrationServiceMethodDescriptorSupplier("checkDeviceStatus"))
              .build();
        }
      }
    }
    // Never null here: the value is either the one read on the fast path or the one found or built
    // under the lock.
    return getCheckDeviceStatusMethod;
  }

  /**
   * Cache for the doRegistration descriptor; it stays null until getDoRegistrationMethod first
   * runs and then stays fixed for the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> getDoRegistrationMethod;

  /**
   * Uses the same lazy, double-checked pattern as getCheckDeviceStatusMethod, for a call that
   * takes a RegistrationRequest and returns a RegistrationResponse. The string doRegistration,
   * passed both to generateFullMethodName and to the schema supplier, must match the RPC name the
   * peer uses, including case.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> getDoRegistrationMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest, com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> getDoRegistrationMethod;
    if ((getDoRegistrationMethod = RegistrationServiceGrpc.getDoRegistrationMethod) == null) {
      synchronized (RegistrationServiceGrpc.class) {
        if ((getDoRegistrationMethod = RegistrationServiceGrpc.getDoRegistrationMethod) == null) {
          // In the chained assignment the builder runs to completion first, then the local is set,
          // then the volatile field, so no thread can see a half-built descriptor.
          RegistrationServiceGrpc.getDoRegistrationMethod = getDoRegistrationMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest, com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "doRegistration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RegistrationServiceMethodDescriptorSupplier("doRegistration"))
              .build();
        }
      }
    }
    return getDoRegistrationMethod;
  }

  /**
   * Cache for the fetchFcmToken descriptor, filled once by its getter under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse> getFetchFcmTokenMethod;

  /**
   * Lazily builds the unary descriptor for fetchFcmToken, which sends an FcmRequest and expects an
   * FcmResponse. It follows the same two null checks and the same publication rule as the other
   * getters.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse> getFetchFcmTokenMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest, com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse> getFetchFcmTokenMethod;
    if ((getFetchFcmTokenMethod = RegistrationServiceGrpc.getFetchFcmTokenMethod) == null) {
      synchronized (RegistrationServiceGrpc.class) {
        if ((getFetchFcmTokenMethod = RegistrationServiceGrpc.getFetchFcmTokenMethod) == null) {
          RegistrationServiceGrpc.getFetchFcmTokenMethod = getFetchFcmTokenMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest, com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "fetchFcmToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RegistrationServiceMethodDescriptorSupplier("fetchFcmToken"))
              .build();
        }
      }
    }
    return getFetchFcmTokenMethod;
  }

  /**
   * Cache for the matchRegistration descriptor, filled once by its getter under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse> getMatchRegistrationMethod;

  /**
   * Lazily builds the unary descriptor for matchRegistration, which sends a MatchRequest and
   * expects a MatchResponse. It uses the same double-checked locking as the other four getters.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse> getMatchRegistrationMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest, com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse> getMatchRegistrationMethod;
    if ((getMatchRegistrationMethod = RegistrationServiceGrpc.getMatchRegistrationMethod) == null) {
      synchronized (RegistrationServiceGrpc.class) {
        if ((getMatchRegistrationMethod = RegistrationServiceGrpc.getMatchRegistrationMethod) == null) {
          RegistrationServiceGrpc.getMatchRegistrationMethod = getMatchRegistrationMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest, com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "matchRegistration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RegistrationServiceMethodDescriptorSupplier("matchRegistration"))
              .build();
        }
      }
    }
    return getMatchRegistrationMethod;
  }

  /**
   * Cache for the modifyProfile descriptor, filled once by its getter under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> getModifyProfileMethod;

  /**
   * modifyProfile takes a ModifyProfileRequest but replies with RegistrationResponse, the same
   * response type as doRegistration. Both calls therefore decode their replies with marshallers
   * built from the same default instance, and client code can handle the two results the same way.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest,
      com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> getModifyProfileMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest, com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> getModifyProfileMethod;
    if ((getModifyProfileMethod = RegistrationServiceGrpc.getModifyProfileMethod) == null) {
      synchronized (RegistrationServiceGrpc.class) {
        if ((getModifyProfileMethod = RegistrationServiceGrpc.getModifyProfileMethod) == null) {
          RegistrationServiceGrpc.getModifyProfileMethod = getModifyProfileMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest, com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "modifyProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new RegistrationServiceMethodDescriptorSupplier("modifyProfile"))
              .build();
        }
      }
    }
    return getModifyProfileMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RegistrationServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets the library build the stub without seeing its private constructor.
    // AbstractAsyncStub.newStub supplies the channel and a default set of call options, and the
    // with-methods of AbstractStub later reach the same constructor through build.
    io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceStub> factory =
        new io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceStub>() {
          @java.lang.Override
          public RegistrationServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new RegistrationServiceStub(channel, callOptions);
          }
        };
    return io.grpc.stub.AbstractAsyncStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RegistrationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through the returned stub hold the calling thread until a reply or a failure
    // arrives, so they belong off any thread that must stay responsive.
    io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceBlockingStub> factory =
        new io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceBlockingStub>() {
          @java.lang.Override
          public RegistrationServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new RegistrationServiceBlockingStub(channel, callOptions);
          }
        };
    return io.grpc.stub.AbstractBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RegistrationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call made through the returned stub starts at once and returns a future instead of
    // waiting for the reply.
    io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceFutureStub> factory =
        new io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceFutureStub>() {
          @java.lang.Override
          public RegistrationServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new RegistrationServiceFutureStub(channel, callOptions);
          }
        };
    return io.grpc.stub.AbstractFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract for the five calls. Each default method answers with an UNIMPLEMENTED
   * status through asyncUnimplementedUnaryCall. An implementation can therefore override only the
   * calls it supports, and callers of the others receive that status instead of waiting with no
   * reply.
   */
  public interface AsyncService {

    /**
     * An override must finish every call through responseObserver, either with onNext once and
     * then onCompleted, or with onError. A unary client that gets neither keeps waiting until its
     * deadline, if it set one.
     */
    default void checkDeviceStatus(com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getCheckDeviceStatusMethod(), responseObserver);
    }

    default void doRegistration(com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getDoRegistrationMethod(), responseObserver);
    }

    default void fetchFcmToken(com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getFetchFcmTokenMethod(), responseObserver);
    }

    default void matchRegistration(com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getMatchRegistrationMethod(), responseObserver);
    }

    default void modifyProfile(com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getModifyProfileMethod(), responseObserver);
    }
  }

  /**
   * Base class for servers that prefer subclassing. bindService is final and defers to the static
   * bindService, so a subclass handed to a server is always registered with all five methods
   * routed through MethodHandlers.
   */
  public static abstract class RegistrationServiceImplBase implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return RegistrationServiceGrpc.bindService(this);
    }
  }

  /**
   * Builds the server definition from getServiceDescriptor and one asyncUnaryCall handler per RPC.
   * Each handler is a MethodHandlers carrying the method id that its invoke switches on. The id
   * paired with each descriptor must match the switch case for the AsyncService method of the same
   * name. Swapping two ids sends requests to the wrong method, and they fail on the casts. Each
   * method in the service descriptor needs an addMethod here, because build checks that the bound
   * methods and the descriptor's methods are the same set.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getDoRegistrationMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest,
              com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse>(
                service, METHODID_DO_REGISTRATION)))
        .addMethod(
          getMatchRegistrationMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest,
              com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse>(
                service, METHODID_MATCH_REGISTRATION)))
        .addMethod(
          getFetchFcmTokenMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest,
              com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse>(
                service, METHODID_FETCH_FCM_TOKEN)))
        .addMethod(
          getCheckDeviceStatusMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest,
              com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse>(
                service, METHODID_CHECK_DEVICE_STATUS)))
        .addMethod(
          getModifyProfileMethod(),
          asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest,
              com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse>(
                service, METHODID_MODIFY_PROFILE)))
        .build();
  }

  /**
   * Async client stub: each method returns at once, and the reply or error arrives on the
   * StreamObserver passed in. The with-methods inherited from AbstractStub, such as
   * withDeadlineAfter, call build to make a copy with changed call options and leave this stub
   * unchanged.
   */
  public static final class RegistrationServiceStub extends io.grpc.stub.AbstractAsyncStub<RegistrationServiceStub> {
    private RegistrationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Must return a new instance of this exact class, since AbstractStub's with-methods return
     * whatever build produces as the typed stub.
     */
    @java.lang.Override
    public RegistrationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RegistrationServiceStub(channel, callOptions);
    }

    /**
     * Creates a new ClientCall from the stub's channel and options on every invocation, so one
     * stub can run many calls at once. Each call's reply goes only to the observer passed with it.
     */
    public void checkDeviceStatus(com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getCheckDeviceStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void doRegistration(com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDoRegistrationMethod(), getCallOptions()), request, responseObserver);
    }

    public void fetchFcmToken(com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getFetchFcmTokenMethod(), getCallOptions()), request, responseObserver);
    }

    public void matchRegistration(com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMatchRegistrationMethod(), getCallOptions()), request, responseObserver);
    }

    public void modifyProfile(com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getModifyProfileMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method sends the request and waits for the reply. A status other
   * than OK is thrown as a StatusRuntimeException instead of being returned.
   */
  public static final class RegistrationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RegistrationServiceBlockingStub> {
    private RegistrationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public RegistrationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RegistrationServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates the call from the channel, descriptor and options itself, which is
     * why it takes the channel rather than an already created ClientCall as the async and future
     * forms do.
     */
    public com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse checkDeviceStatus(com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest request) {
      return blockingUnaryCall(
          getChannel(), getCheckDeviceStatusMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse doRegistration(com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest request) {
      return blockingUnaryCall(
          getChannel(), getDoRegistrationMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse fetchFcmToken(com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest request) {
      return blockingUnaryCall(
          getChannel(), getFetchFcmTokenMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse matchRegistration(com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest request) {
      return blockingUnaryCall(
          getChannel(), getMatchRegistrationMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse modifyProfile(com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest request) {
      return blockingUnaryCall(
          getChannel(), getModifyProfileMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each method returns a ListenableFuture that completes with the reply or
   * fails with the call's status. Cancelling the future cancels the underlying call.
   */
  public static final class RegistrationServiceFutureStub extends io.grpc.stub.AbstractFutureStub<RegistrationServiceFutureStub> {
    private RegistrationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public RegistrationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RegistrationServiceFutureStub(channel, callOptions);
    }

    /**
     * The request is sent as soon as the call starts. Callers attach listeners to the future or
     * wait on it, and those waits tie up a thread just as the blocking stub does.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse> checkDeviceStatus(
        com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getCheckDeviceStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> doRegistration(
        com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getDoRegistrationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse> fetchFcmToken(
        com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getFetchFcmTokenMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse> matchRegistration(
        com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMatchRegistrationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse> modifyProfile(
        com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getModifyProfileMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method ids exist only to pick the branch in MethodHandlers.invoke. Values 0 to 4 follow the
   * order of bindService and getServiceDescriptor rather than the order declared here:
   * doRegistration 0, matchRegistration 1, fetchFcmToken 2, checkDeviceStatus 3, modifyProfile 4.
   * They must stay distinct, because two equal values would give the switch duplicate case labels,
   * which does not compile.
   */
  private static final int METHODID_CHECK_DEVICE_STATUS = 3;
  private static final int METHODID_MODIFY_PROFILE = 4;
  private static final int METHODID_DO_REGISTRATION = 0;
  private static final int METHODID_FETCH_FCM_TOKEN = 2;
  private static final int METHODID_MATCH_REGISTRATION = 1;

  /**
   * One class serves every RPC. It implements all four ServerCalls method shapes so a single type
   * fits any registration, and the methodId fixed at construction picks which AsyncService method
   * a call reaches. Only the unary shape is used here, because bindService wraps every instance
   * with asyncUnaryCall.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: it casts the untyped request and observer to the concrete types of the
     * chosen RPC. The casts hold only if methodId matches the descriptor this handler was bound
     * with. For example, with id 1 a MatchRequest goes to matchRegistration, and its reply returns
     * through the observer as a MatchResponse.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CHECK_DEVICE_STATUS:
          serviceImpl.checkDeviceStatus((com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.DeviceStatusResponse>) responseObserver);
          break;
        case METHODID_DO_REGISTRATION:
          serviceImpl.doRegistration((com.valberio.andromeda.v1.registration.Registrationservice.RegistrationRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse>) responseObserver);
          break;
        case METHODID_FETCH_FCM_TOKEN:
          serviceImpl.fetchFcmToken((com.valberio.andromeda.v1.registration.Registrationservice.FcmRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.FcmResponse>) responseObserver);
          break;
        case METHODID_MATCH_REGISTRATION:
          serviceImpl.matchRegistration((com.valberio.andromeda.v1.registration.Registrationservice.MatchRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.MatchResponse>) responseObserver);
          break;
        case METHODID_MODIFY_PROFILE:
          serviceImpl.modifyProfile((com.valberio.andromeda.v1.registration.Registrationservice.ModifyProfileRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.registration.Registrationservice.RegistrationResponse>) responseObserver);
          break;
        // Never reached with the five ids bindService passes. An id outside 0 to 4, given through
        // the public constructor, fails here with an AssertionError when a call arrives.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point, required by the client-streaming and bidirectional interfaces. No RPC
     * in this service streams, so the switch has no cases and every call to this overload throws
     * an AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf descriptors by looking up the service in the file descriptor that
   * Registrationservice.getDescriptor returns. findServiceByName takes the short name
   * RegistrationService, not SERVICE_NAME, and returns null if the file holds no service with that
   * name.
   */
  public static abstract class RegistrationServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.valberio.andromeda.v1.registration.Registrationservice.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("RegistrationService");
    }
  }

  /**
   * Attached to the ServiceDescriptor as its schema. It adds nothing to the base class, but as its
   * own type it marks a service-level supplier, separate from the per-method one below.
   */
  public static final class RegistrationServiceFileDescriptorSupplier
      extends RegistrationServiceBaseDescriptorSupplier {
  }

  /**
   * Per-method schema supplier, created once for each descriptor with the same RPC name that was
   * passed to generateFullMethodName.
   */
  public static final class RegistrationServiceMethodDescriptorSupplier
      extends RegistrationServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    public RegistrationServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the stored name on every call without caching the result. A name such as
      // doRegistration must match the proto method exactly, or findMethodByName returns null
      // instead of raising an error.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor; getServiceDescriptor sets it once under the class lock and never
   * changes it afterwards.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the ServiceDescriptor on first use with the same double-checked locking as the method
   * getters. The getters it calls also lock RegistrationServiceGrpc.class, and Java monitors are
   * reentrant, so the same thread taking the lock again does not deadlock. The builder rejects a
   * method whose full name does not start with SERVICE_NAME, as well as duplicate methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RegistrationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new RegistrationServiceFileDescriptorSupplier())
              .addMethod(getDoRegistrationMethod())
              .addMethod(getMatchRegistrationMethod())
              .addMethod(getFetchFcmTokenMethod())
              .addMethod(getCheckDeviceStatusMethod())
              .addMethod(getModifyProfileMethod())
              .build();
        }
      }
    }
    // Returns the cached instance, so the ServerServiceDefinition built by bindService and any
    // reflection tool see the same descriptor with the same five methods.
    return result;
  }
}
