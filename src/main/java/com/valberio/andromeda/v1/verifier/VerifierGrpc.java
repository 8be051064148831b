/*
 * Supplies client and server plumbing for one unary gRPC call, verifyIntentSignature, which sends
 * an IntentVerifyRequest and gets back an IntentVerifyResponse on the service named by
 * SERVICE_NAME. The method descriptor and the service descriptor are each built lazily, exactly
 * once, under double-checked locking on the VerifierGrpc class monitor. Every stub and the server
 * binding fetch the method through getVerifyIntentSignatureMethod, so they share one descriptor
 * instance. Clients choose a callback, blocking or future stub made from a Channel. Servers
 * implement AsyncService, and bindService routes incoming calls to it through MethodHandlers,
 * which dispatches on an integer method id.
 */
package com.valberio.andromeda.v1.verifier;

public final class VerifierGrpc {

  /**
   * Never instantiated; the class only groups static members and nested types.
   */
  private VerifierGrpc() {}

  /**
   * generateFullMethodName joins this with the method name using a slash, giving
   * "com.valberio.andromeda.v1.verifier.Verifier/verifyIntentSignature". Client and server must
   * agree on that exact string or calls are not matched.
   */
  public static final java.lang.String SERVICE_NAME = "com.valberio.andromeda.v1.verifier.Verifier";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest,
      com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse> getVerifyIntentSignatureMethod;

  /**
   * Builds the unary descriptor on first use. The marshallers parse incoming bytes into messages
   * by using the default instances as prototypes, and the schema supplier lets reflection find the
   * protobuf method by name.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest,
      com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse> getVerifyIntentSignatureMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest, com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse> getVerifyIntentSignatureMethod;
    // Reads the volatile field once into a local, so once the descriptor exists the fast path
    // costs a single volatile read and takes no lock.
    if ((getVerifyIntentSignatureMethod = VerifierGrpc.getVerifyIntentSignatureMethod) == null) {
      synchronized (VerifierGrpc.class) {
        // Checked again under the lock because two threads can both see null above. Without this
        // second check each of them would build and publish its own descriptor.
        if ((getVerifyIntentSignatureMethod = VerifierGrpc.getVerifyIntentSignatureMethod) == null) {
          VerifierGrpc.getVerifyIntentSignatureMethod = getVerifyIntentSignatureMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest, com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "verifyIntentSignature"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new VerifierMethodDescriptorSupplier("verifyIntentSignature"))
              .build();
        }
      }
    }
    // Returns the local copy rather than re-reading the field; after the first call this is never
    // null.
    return getVerifyIntentSignatureMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static VerifierStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with default CallOptions. Later changes such as
    // deadlines go through the stub's build method instead.
    io.grpc.stub.AbstractStub.StubFactory<VerifierStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VerifierStub>() {
        @java.lang.Override
        public VerifierStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new VerifierStub(channel, options);
        }
      };
    return VerifierStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static VerifierBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Its calls hold the calling thread until the server answers or the call fails.
    io.grpc.stub.AbstractStub.StubFactory<VerifierBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VerifierBlockingStub>() {
        @java.lang.Override
        public VerifierBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new VerifierBlockingStub(channel, options);
        }
      };
    return VerifierBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static VerifierFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call returns at once with a ListenableFuture that completes when the response or an
    // error arrives.
    io.grpc.stub.AbstractStub.StubFactory<VerifierFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<VerifierFutureStub>() {
        @java.lang.Override
        public VerifierFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new VerifierFutureStub(channel, options);
        }
      };
    return VerifierFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. The default body makes an implementation that does not override the
   * method answer with an UNIMPLEMENTED status instead of failing to compile or leaving the call
   * hanging.
   */
  public interface AsyncService {

    default void verifyIntentSignature(com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse> responseObserver) {
      // Sends the UNIMPLEMENTED status through responseObserver, which ends the call.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVerifyIntentSignatureMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Verifier.
   */
  public static abstract class VerifierImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses only supply method bodies and cannot change how the service is
     * registered.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return VerifierGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Verifier.
   */
  public static final class VerifierStub
      extends io.grpc.stub.AbstractAsyncStub<VerifierStub> {
    /**
     * Private, so instances come only from the factory in newStub or from build.
     */
    private VerifierStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever an option changes, for example withDeadline, and gets a new
     * stub on the same channel; the original stub keeps its old options.
     */
    @java.lang.Override
    public VerifierStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VerifierStub(channel, callOptions);
    }

    /**
     * Returns immediately; the response, or the failure status, is delivered later to
     * responseObserver.
     */
    public void verifyIntentSignature(com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest request,
        io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyIntentSignatureMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Verifier.
   */
  public static final class VerifierBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<VerifierBlockingStub> {
    private VerifierBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public VerifierBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VerifierBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the single response; a failed call surfaces as a StatusRuntimeException thrown to
     * the caller.
     */
    public com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse verifyIntentSignature(com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyIntentSignatureMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Verifier.
   */
  public static final class VerifierFutureStub
      extends io.grpc.stub.AbstractFutureStub<VerifierFutureStub> {
    private VerifierFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public VerifierFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new VerifierFutureStub(channel, callOptions);
    }

    /**
     * A failed call completes the returned future exceptionally rather than throwing here.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse> verifyIntentSignature(
        com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyIntentSignatureMethod(), getCallOptions()), request);
    }
  }

  /**
   * The only method id. bindService passes it into MethodHandlers, and invoke switches on it, so a
   * new RPC would need its own id and a matching case.
   */
  private static final int METHODID_VERIFY_INTENT_SIGNATURE = 0;

  /**
   * Implements all four gRPC handler shapes so one adapter type could serve any call kind. Here it
   * is only wrapped as a unary handler.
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

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Unary dispatch. The casts are unchecked but hold because bindService pairs this id with
      // the request and response types of the same descriptor.
      switch (methodId) {
        case METHODID_VERIFY_INTENT_SIGNATURE:
          serviceImpl.verifyIntentSignature((com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest) request,
              (io.grpc.stub.StreamObserver<com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse>) responseObserver);
          break;
        default:
          // Reached only if a MethodHandlers was built with an id that no case handles.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming methods are declared, so this switch has only its default branch and throws
      // for every id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * The definition contains the lazily built service descriptor plus one handler.
   * ServerCalls.asyncUnaryCall adapts MethodHandlers so that gRPC's unary server path calls invoke
   * with the request and a response observer.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getVerifyIntentSignatureMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyRequest,
              com.valberio.andromeda.v1.verifier.Apiverifier.IntentVerifyResponse>(
                service, METHODID_VERIFY_INTENT_SIGNATURE)))
        .build();
  }

  /**
   * Both descriptor lookups start from the file descriptor that Apiverifier exposes.
   * findServiceByName returns null if the file declares no service called "Verifier".
   */
  public static abstract class VerifierBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    public VerifierBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.valberio.andromeda.v1.verifier.Apiverifier.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("Verifier");
    }
  }

  /**
   * Adds nothing to its base class; it is attached to the service descriptor as that descriptor's
   * schema.
   */
  public static final class VerifierFileDescriptorSupplier
      extends VerifierBaseDescriptorSupplier {
    public VerifierFileDescriptorSupplier() {}
  }

  /**
   * Per-method schema supplier. methodName must equal the protobuf method name, because
   * findMethodByName returns null when there is no match.
   */
  public static final class VerifierMethodDescriptorSupplier
      extends VerifierBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    public VerifierMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Volatile so that a descriptor published under the lock is seen fully built by threads that
   * read it without locking.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as the method descriptor. Calling
   * getVerifyIntentSignatureMethod inside this lock is safe from deadlock because Java monitors
   * are reentrant and both methods lock the same class object.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (VerifierGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new VerifierFileDescriptorSupplier())
              .addMethod(getVerifyIntentSignatureMethod())
              .build();
        }
      }
    }
    return result;
  }
}
