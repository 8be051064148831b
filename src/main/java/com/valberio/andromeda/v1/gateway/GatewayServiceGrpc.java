/*
 * Builds the gRPC descriptors of GatewayService on first use and caches them in volatile static
 * fields. getServiceDescriptor gathers both method descriptors under the service name. Each
 * descriptor carries a supplier that finds the matching protobuf descriptor in Apigatewayserver's
 * file descriptor. All three getters lock on the same class object, and the marshallers come from
 * ProtoUtils using each message's default instance.
 */
package com.valberio.andromeda.v1.gateway;

/**
 * Holds the call descriptors of the GatewayService: the unary Process and the bidirectional
 * Stream, both carrying Request in and Response out.
 */
public final class GatewayServiceGrpc {

  private GatewayServiceGrpc() {}

  /**
   * Prefix of every full method name. generateFullMethodName joins it and the method name with a
   * slash, giving com.valberio.andromeda.v1.gateway.GatewayService/Process.
   */
  public static final java.lang.String SERVICE_NAME = "com.valberio.andromeda.v1.gateway.GatewayService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request,
      com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> getProcessMethod;

  /**
   * Builds the unary descriptor lazily with double-checked locking. The first read skips the lock
   * once the field is set. The second read, under the lock, stops a thread that also saw null from
   * building a second descriptor.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request,
      com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> getProcessMethod() {
    // A local copy lets the volatile field be read once on the fast path, and the method returns
    // the value it checked.
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request, com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> getProcessMethod;
    if ((getProcessMethod = GatewayServiceGrpc.getProcessMethod) == null) {
      synchronized (GatewayServiceGrpc.class) {
        if ((getProcessMethod = GatewayServiceGrpc.getProcessMethod) == null) {
          GatewayServiceGrpc.getProcessMethod = getProcessMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request, com.valberio.andromeda.v1.gateway.Apigatewayserver.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Process"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.gateway.Apigatewayserver.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.gateway.Apigatewayserver.Response.getDefaultInstance()))
              .setSchemaDescriptor(new GatewayServiceMethodDescriptorSupplier("Process"))
              .build();
        }
      }
    }
    return getProcessMethod;
  }

  /**
   * The field is volatile, so a thread that reads it as non-null also sees the fully built
   * descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request,
      com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> getStreamMethod;

  /**
   * Stream uses the same marshallers as Process; only the method type differs.
   */
  public static io.grpc.MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request,
      com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> getStreamMethod() {
    io.grpc.MethodDescriptor<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request, com.valberio.andromeda.v1.gateway.Apigatewayserver.Response> getStreamMethod;
    // Same double check as getProcessMethod, using the same lock on the class object.
    if ((getStreamMethod = GatewayServiceGrpc.getStreamMethod) == null) {
      synchronized (GatewayServiceGrpc.class) {
        if ((getStreamMethod = GatewayServiceGrpc.getStreamMethod) == null) {
          GatewayServiceGrpc.getStreamMethod = getStreamMethod =
              io.grpc.MethodDescriptor.<com.valberio.andromeda.v1.gateway.Apigatewayserver.Request, com.valberio.andromeda.v1.gateway.Apigatewayserver.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Stream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.gateway.Apigatewayserver.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.valberio.andromeda.v1.gateway.Apigatewayserver.Response.getDefaultInstance()))
              .setSchemaDescriptor(new GatewayServiceMethodDescriptorSupplier("Stream"))
              .build();
        }
      }
    }
    return getStreamMethod;
  }

  /**
   * Base of both suppliers. It takes the proto file descriptor from Apigatewayserver and looks up
   * the service by its short name, without the package prefix used in SERVICE_NAME.
   */
  public static abstract class GatewayServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    public GatewayServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.valberio.andromeda.v1.gateway.Apigatewayserver.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null when the file declares no service of that name, and
      // getMethodDescriptor would then throw NullPointerException.
      return getFileDescriptor().findServiceByName("GatewayService");
    }
  }

  /**
   * Attached to the service descriptor as a whole. It adds nothing to the base and gives file- and
   * service-level schema only.
   */
  public static final class GatewayServiceFileDescriptorSupplier
      extends GatewayServiceBaseDescriptorSupplier {
    public GatewayServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor. methodName has to match a method in the proto, because
   * getMethodDescriptor looks it up by name and gets null otherwise.
   */
  public static final class GatewayServiceMethodDescriptorSupplier
      extends GatewayServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    public GatewayServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Built once from the two method descriptors, under the same lock as they are.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into result and again under the lock, the same double check
    // used by the method getters.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (GatewayServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling getProcessMethod and getStreamMethod while holding the class lock does not
          // block, because Java monitors are reentrant and those methods take the same lock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new GatewayServiceFileDescriptorSupplier())
              .addMethod(getProcessMethod())
              .addMethod(getStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
