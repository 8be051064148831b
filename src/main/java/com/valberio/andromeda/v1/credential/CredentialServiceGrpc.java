/*
 * Declares the gRPC client and server bindings for a service with six unary calls, each taking one
 * protobuf request message and returning one protobuf response. Lazily built, cached
 * MethodDescriptor objects are the shared state: client stubs hand them to the channel when
 * starting a call, and bindService pairs each one with a MethodHandlers instance that routes
 * incoming requests by integer id to an AsyncService implementation. A server extends
 * CredentialServiceImplBase, overrides the calls it supports and registers the definition from
 * bindService. Clients get async, blocking or future stubs from a Channel through the three
 * factory methods. Descriptor suppliers tie the service and its methods to the protobuf file
 * descriptor held by Apicredentialserver, so the schema can be looked up at runtime.
 */
package com.valberio.andromeda.v1.credential;

/**
 * Only a holder: it has static members and nested types and is never instantiated, so every
 * descriptor cache below is process-wide.
 */
public final class CredentialServiceGrpc {

  /**
   * The private constructor blocks instantiation; all access goes through the static getters and
   * factories.
   */
  private CredentialServiceGrpc() {}

  /**
   * Besides prefixing every full method name, this string is the name given to the
   * ServiceDescriptor in getServiceDescriptor, which checks that each added method belongs to it.
   */
  public static final String SERVICE_NAME = "com.valberio.andromeda.v1.credential.CredentialService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse> getGetCredentialMethod;

  /**
   * Returns the one cached descriptor for getCredential, building it on first use with
   * double-checked locking so concurrent first callers end up sharing a single instance.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse> getGetCredentialMethod() {
    // A local copy means the volatile field is read once on the fast path and once more only under
    // the lock.
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse> getGetCredentialMethod;
    // Fast path: after the descriptor is published, callers return it without taking any lock.
    if ((getGetCredentialMethod = CredentialServiceGrpc.getGetCredentialMethod) == null) {
      // Every lazy getter here and getServiceDescriptor lock the same class monitor; Java monitors
      // are reentrant, so getServiceDescriptor can call these getters while already holding it.
      synchronized (CredentialServiceGrpc.class) {
        // Re-read under the lock because another thread may have built and published the
        // descriptor between the first read and acquiring the monitor; skipping this would let two
        // different descriptors be created.
        if ((getGetCredentialMethod = CredentialServiceGrpc.getGetCredentialMethod) == null) {
          // The full method name becomes
          // "com.valberio.andromeda.v1.credential.CredentialService/getCredential". Client and server
          // match calls on this exact string, so changing SERVICE_NAME or the method string breaks
          // calls between peers that do not share the change.
          CredentialServiceGrpc.getGetCredentialMethod = getGetCredentialMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getCredential"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CredentialServiceMethodDescriptorSupplier("getCredential"))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, saving a second volatile read.
    return getGetCredentialMethod;
  }

  /**
   * Null until getGetSecureQRMethod first runs; volatile so a thread that sees a non-null value
   * also sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse> getGetSecureQRMethod;

  /**
   * Same lazy pattern as getGetCredentialMethod; it reuses CredentialRequest as its request type
   * but answers with QRCodeResponse, so on the wire only the method name separates it from
   * getCredential.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse> getGetSecureQRMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse> getGetSecureQRMethod;
    if ((getGetSecureQRMethod = CredentialServiceGrpc.getGetSecureQRMethod) == null) {
      synchronized (CredentialServiceGrpc.class) {
        if ((getGetSecureQRMethod = CredentialServiceGrpc.getGetSecureQRMethod) == null) {
          // The chained assignment publishes to the shared field and fills the local in one step.
          // The marshallers use default instances only as prototypes for parsing and serializing
          // the two message types, and UNARY means exactly one request and one response per call.
          CredentialServiceGrpc.getGetSecureQRMethod = getGetSecureQRMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getSecureQR"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CredentialServiceMethodDescriptorSupplier("getSecureQR"))
              .build();
        }
      }
    }
    return getGetSecureQRMethod;
  }

  /**
   * Cache for getEAadhaar, the third call that takes CredentialRequest; null until first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse> getGetEAadhaarMethod;

  /**
   * Same double-checked build as the other getters, differing only in response type
   * EAadhaarResponse and the method string "getEAadhaar".
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse> getGetEAadhaarMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse> getGetEAadhaarMethod;
    if ((getGetEAadhaarMethod = CredentialServiceGrpc.getGetEAadhaarMethod) == null) {
      synchronized (CredentialServiceGrpc.class) {
        if ((getGetEAadhaarMethod = CredentialServiceGrpc.getGetEAadhaarMethod) == null) {
          // The method string is used twice, for the full name and for the schema supplier; both
          // must equal the method name in the proto, because getMethodDescriptor looks it up by
          // that exact string and finds nothing on a mismatch.
          CredentialServiceGrpc.getGetEAadhaarMethod = getGetEAadhaarMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getEAadhaar"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CredentialServiceMethodDescriptorSupplier("getEAadhaar"))
              .build();
        }
      }
    }
    return getGetEAadhaarMethod;
  }

  /**
   * Cache for getNonce, the only call here using the NonceRequest and NonceResponse pair.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse> getGetNonceMethod;

  /**
   * Lazily builds and caches the getNonce descriptor under the class monitor, as the other getters
   * do.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse> getGetNonceMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse> getGetNonceMethod;
    if ((getGetNonceMethod = CredentialServiceGrpc.getGetNonceMethod) == null) {
      synchronized (CredentialServiceGrpc.class) {
        if ((getGetNonceMethod = CredentialServiceGrpc.getGetNonceMethod) == null) {
          // Publishes the descriptor with full name SERVICE_NAME + "/getNonce"; marshallers come
          // from the NonceRequest and NonceResponse default instances.
          CredentialServiceGrpc.getGetNonceMethod = getGetNonceMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getNonce"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CredentialServiceMethodDescriptorSupplier("getNonce"))
              .build();
        }
      }
    }
    return getGetNonceMethod;
  }

  /**
   * Cache for getVC, which has its own VCRequest and VCResponse types; null until first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse> getGetVCMethod;

  /**
   * Lazily builds and caches the getVC descriptor; once set, the field is never reassigned.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse> getGetVCMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse> getGetVCMethod;
    if ((getGetVCMethod = CredentialServiceGrpc.getGetVCMethod) == null) {
      synchronized (CredentialServiceGrpc.class) {
        if ((getGetVCMethod = CredentialServiceGrpc.getGetVCMethod) == null) {
          // Publishes the getVC descriptor; the method string here and in the supplier must stay
          // identical.
          CredentialServiceGrpc.getGetVCMethod = getGetVCMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getVC"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CredentialServiceMethodDescriptorSupplier("getVC"))
              .build();
        }
      }
    }
    return getGetVCMethod;
  }

  /**
   * Cache for getEKyc with EKycRequest and EKycResponse; null until first use.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse> getGetEKycMethod;

  /**
   * Last of the six lazy getters; getServiceDescriptor and bindService both call it, so its first
   * call may come from either side.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest,
      com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse> getGetEKycMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse> getGetEKycMethod;
    if ((getGetEKycMethod = CredentialServiceGrpc.getGetEKycMethod) == null) {
      synchronized (CredentialServiceGrpc.class) {
        if ((getGetEKycMethod = CredentialServiceGrpc.getGetEKycMethod) == null) {
          // Publishes the getEKyc descriptor under the lock, with the same marshaller and schema
          // wiring as the other five.
          CredentialServiceGrpc.getGetEKycMethod = getGetEKycMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest, com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getEKyc"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse.getDefaultInstance()))
              .setSchemaDescriptor(new CredentialServiceMethodDescriptorSupplier("getEKyc"))
              .build();
        }
      }
    }
    return getGetEKycMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CredentialServiceStub newStub(io.grpc.Channel channel) {
    // The stub constructors are private, so outside code gets stubs only through these factories
    // or through build on an existing stub; the anonymous factory is what AbstractStub calls to
    // make the instance.
    io.grpc.stub.AbstractStub.StubFactory<CredentialServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CredentialServiceStub>() {
        @Override
        public CredentialServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Passes through whatever options AbstractStub supplies; the stub keeps them for every
          // call it starts.
          return new CredentialServiceStub(channel, callOptions);
        }
      };
    // The two-argument AbstractStub.newStub uses CallOptions.DEFAULT, so the first stub has no
    // deadline or other options until a with... method derives a copy.
    return CredentialServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CredentialServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory arrangement as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<CredentialServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CredentialServiceBlockingStub>() {
        @Override
        public CredentialServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CredentialServiceBlockingStub(channel, callOptions);
        }
      };
    // Starts from default call options, like the async stub.
    return CredentialServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CredentialServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory arrangement, producing the future-based variant.
    io.grpc.stub.AbstractStub.StubFactory<CredentialServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CredentialServiceFutureStub>() {
        @Override
        public CredentialServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CredentialServiceFutureStub(channel, callOptions);
        }
      };
    // Starts from default call options; deadlines must be set on the stub before calling.
    return CredentialServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side service; every call answers UNIMPLEMENTED unless overridden.
   */
  public interface AsyncService {

    /**
     * Default body ignores the request and ends the call through responseObserver with
     * UNIMPLEMENTED status naming the full method, so a server that overrides only some calls
     * still answers the others.
     */
    default void getCredential(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCredentialMethod(), responseObserver);
    }

    /**
     * Unoverridden, getSecureQR fails with UNIMPLEMENTED in the same way.
     */
    default void getSecureQR(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSecureQRMethod(), responseObserver);
    }

    /**
     * Unoverridden, getEAadhaar fails with UNIMPLEMENTED.
     */
    default void getEAadhaar(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEAadhaarMethod(), responseObserver);
    }

    /**
     * Unoverridden, getNonce fails with UNIMPLEMENTED.
     */
    default void getNonce(com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNonceMethod(), responseObserver);
    }

    /**
     * Unoverridden, getVC fails with UNIMPLEMENTED.
     */
    default void getVC(com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVCMethod(), responseObserver);
    }

    /**
     * Unoverridden, getEKyc fails with UNIMPLEMENTED.
     */
    default void getEKyc(com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEKycMethod(), responseObserver);
    }
  }

  /**
   * Base class for server implementations of the service.
   */
  public static abstract class CredentialServiceImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change how methods are registered; it hands this instance to the
     * static bindService, which wires all six calls to the overridden or default methods.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return CredentialServiceGrpc.bindService(this);
    }
  }

  /**
   * Async client stub: each call returns at once and results arrive through the observer passed
   * in. Stubs are immutable; changing options produces a new stub through build.
   */
  public static final class CredentialServiceStub extends io.grpc.stub.AbstractAsyncStub<CredentialServiceStub> {
    private CredentialServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's copy methods such as withDeadlineAfter or withInterceptors call this with the
     * new options, leaving the original stub untouched.
     */
    @java.lang.Override
    public CredentialServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CredentialServiceStub(channel, callOptions);
    }

    public void getCredential(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse> responseObserver) {
      // Creates a call from the current channel and options, sends the single request,
      // half-closes, and later delivers the response to onNext followed by onCompleted, or a
      // failure to onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCredentialMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSecureQR(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse> responseObserver) {
      // Same async flow for getSecureQR; a QRCodeResponse or an error reaches the observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSecureQRMethod(), getCallOptions()), request, responseObserver);
    }

    public void getEAadhaar(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse> responseObserver) {
      // Same async flow for getEAadhaar.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEAadhaarMethod(), getCallOptions()), request, responseObserver);
    }

    public void getNonce(com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse> responseObserver) {
      // Same async flow for getNonce, with NonceRequest and NonceResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNonceMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVC(com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse> responseObserver) {
      // Same async flow for getVC.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVCMethod(), getCallOptions()), request, responseObserver);
    }

    public void getEKyc(com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse> responseObserver) {
      // Same async flow for getEKyc.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEKycMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: every call holds the calling thread until the response or an error
   * arrives.
   */
  public static final class CredentialServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<CredentialServiceBlockingStub> {
    private CredentialServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public CredentialServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Used by AbstractStub copy methods to apply new options to a fresh blocking stub.
      return new CredentialServiceBlockingStub(channel, callOptions);
    }

    public com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse getCredential(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request) {
      // Waits on the calling thread and returns the response; a non-OK status comes back as a
      // thrown StatusRuntimeException rather than a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCredentialMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse getSecureQR(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request) {
      // Blocking getSecureQR; failures are thrown the same way.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSecureQRMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse getEAadhaar(com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request) {
      // Blocking getEAadhaar.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetEAadhaarMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse getNonce(com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest request) {
      // Blocking getNonce.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNonceMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse getVC(com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest request) {
      // Blocking getVC.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVCMethod(), getCallOptions(), request);
    }

    public com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse getEKyc(com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest request) {
      // Blocking getEKyc.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetEKycMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each call returns a ListenableFuture at once, completed later with the
   * response or the failure.
   */
  public static final class CredentialServiceFutureStub extends io.grpc.stub.AbstractFutureStub<CredentialServiceFutureStub> {
    private CredentialServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public CredentialServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Used by AbstractStub copy methods to apply new options to a fresh future stub.
      return new CredentialServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse> getCredential(
        com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request) {
      // The future completes with the response, or fails with a StatusRuntimeException on a non-OK
      // status; cancelling the future cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCredentialMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse> getSecureQR(
        com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request) {
      // Future-based getSecureQR.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSecureQRMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse> getEAadhaar(
        com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest request) {
      // Future-based getEAadhaar.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEAadhaarMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse> getNonce(
        com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest request) {
      // Future-based getNonce.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNonceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse> getVC(
        com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest request) {
      // Future-based getVC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVCMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse> getEKyc(
        com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest request) {
      // Future-based getEKyc.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEKycMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 5 are the switch keys in MethodHandlers.invoke. Each must be unique and match the
   * descriptor it is paired with in bindService; pairing id 3 with the getVC descriptor, for
   * example, would send VCRequest objects into a NonceRequest cast and fail at runtime.
   */
  private static final int METHODID_GET_CREDENTIAL = 0;
  private static final int METHODID_GET_SECURE_QR = 1;
  private static final int METHODID_GET_EAADHAAR = 2;
  private static final int METHODID_GET_NONCE = 3;
  private static final int METHODID_GET_VC = 4;
  private static final int METHODID_GET_EKYC = 5;

  /**
   * One instance is made per bound method, holding the service and an id; it implements all four
   * server call shapes, but only the unary invoke has cases, because bindService registers each
   * method with asyncUnaryCall.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation every incoming call is forwarded to; shared by all six handler instances
     * made in one bindService call.
     */
    private final AsyncService serviceImpl;
    /**
     * Fixed at construction and chooses the branch in invoke.
     */
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_CREDENTIAL:
          serviceImpl.getCredential((com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse>) responseObserver);
          break;
        case METHODID_GET_SECURE_QR:
          serviceImpl.getSecureQR((com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse>) responseObserver);
          break;
        case METHODID_GET_EAADHAAR:
          serviceImpl.getEAadhaar((com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse>) responseObserver);
          break;
        case METHODID_GET_NONCE:
          serviceImpl.getNonce((com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse>) responseObserver);
          break;
        case METHODID_GET_VC:
          serviceImpl.getVC((com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse>) responseObserver);
          break;
        case METHODID_GET_EKYC:
          serviceImpl.getEKyc((com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse>) responseObserver);
          break;
        default:
          // Reached only for an id outside 0 to 5, which would mean a handler was built with a
          // wrong id.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          // Never reached while every method is registered as unary.
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server-side definition: each of the six descriptors is bound to an asyncUnaryCall
   * wrapper around a MethodHandlers with the matching id. Building against the service descriptor
   * checks that bound methods match the ones it lists, so adding a method in one place but not the
   * other fails at bind time.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Obtaining the service descriptor first also builds all six method descriptors, so the
    // addMethod calls below find them already cached.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetCredentialMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
              com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialResponse>(
                service, METHODID_GET_CREDENTIAL)))
        .addMethod(
          getGetSecureQRMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
              com.valberio.andromeda.v1.credential.Apicredentialserver.QRCodeResponse>(
                service, METHODID_GET_SECURE_QR)))
        .addMethod(
          getGetEAadhaarMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.credential.Apicredentialserver.CredentialRequest,
              com.valberio.andromeda.v1.credential.Apicredentialserver.EAadhaarResponse>(
                service, METHODID_GET_EAADHAAR)))
        .addMethod(
          getGetNonceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.credential.Apicredentialserver.NonceRequest,
              com.valberio.andromeda.v1.credential.Apicredentialserver.NonceResponse>(
                service, METHODID_GET_NONCE)))
        .addMethod(
          getGetVCMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.credential.Apicredentialserver.VCRequest,
              com.valberio.andromeda.v1.credential.Apicredentialserver.VCResponse>(
                service, METHODID_GET_VC)))
        .addMethod(
          getGetEKycMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.credential.Apicredentialserver.EKycRequest,
              com.valberio.andromeda.v1.credential.Apicredentialserver.EKycResponse>(
                service, METHODID_GET_EKYC)))
        .build();
  }

  /**
   * Links the service to its protobuf schema: the file descriptor comes from Apicredentialserver
   * and the service is found by its short name. The proto package plus "CredentialService" must
   * equal SERVICE_NAME.
   */
  public static abstract class CredentialServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    public CredentialServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the descriptor of the proto file that declares both the messages and the service.
      return com.valberio.andromeda.v1.credential.Apicredentialserver.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the proto has no service by this exact name.
      return getFileDescriptor().findServiceByName("CredentialService");
    }
  }

  /**
   * Attached at service level in getServiceDescriptor; it adds nothing to the base class but is a
   * distinct type from the per-method supplier.
   */
  public static final class CredentialServiceFileDescriptorSupplier
      extends CredentialServiceBaseDescriptorSupplier {
    public CredentialServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor, so schema lookups can reach the protobuf description of
   * that one method.
   */
  public static final class CredentialServiceMethodDescriptorSupplier
      extends CredentialServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must match a method name in the proto exactly, including case, for example "getSecureQR".
     */
    private final String methodName;

    /**
     * Stores the name only; the lookup happens later, on each call to getMethodDescriptor.
     */
    public CredentialServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Finds the service first, then the method by name; an unknown name gives null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service-level descriptor, built once by getServiceDescriptor under the class monitor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor lazily with the same double-checked locking as the method
   * getters, and returns the one shared instance.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read on the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CredentialServiceGrpc.class) {
        // Re-read under the lock in case another thread finished building in between.
        result = serviceDescriptor;
        if (result == null) {
          // The builder checks that each added method belongs to SERVICE_NAME and that no name
          // repeats, so a method built with a different service prefix fails here; the six getters
          // run while this thread holds the monitor, which reentrancy allows.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CredentialServiceFileDescriptorSupplier())
              .addMethod(getGetCredentialMethod())
              .addMethod(getGetSecureQRMethod())
              .addMethod(getGetEAadhaarMethod())
              .addMethod(getGetNonceMethod())
              .addMethod(getGetVCMethod())
              .addMethod(getGetEKycMethod())
              .build();
        }
      }
    }
    // Returns the local copy rather than reading the volatile field again.
    return result;
  }
}
