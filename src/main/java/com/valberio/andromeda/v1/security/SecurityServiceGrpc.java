/*
 * Connects a remote service of ten request/response calls to gRPC for both clients and servers.
 * Each call has a descriptor that is built lazily and cached in a static volatile field shared by
 * every stub and server; it carries the full method name and protobuf marshallers for its message
 * pair. Clients make one of three stub kinds from a Channel and call methods that hand the request
 * and that descriptor to ClientCalls. Servers implement AsyncService and register it through
 * bindService, which pairs each descriptor with a MethodHandlers carrying an integer id that
 * invoke switches on. getServiceDescriptor collects all ten descriptors, and the supplier classes
 * link them back to the protobuf schema in Apisecurityservice.
 */
package com.valberio.andromeda.v1.security;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * Holds only static members and nested types; nothing in it keeps per-instance state.
 */
public final class SecurityServiceGrpc {

  /**
   * Private so no instance can be made; every member is reached statically.
   */
  private SecurityServiceGrpc() {}

  /**
   * The same string is repeated as a literal in each generateFullMethodName call below, so
   * changing the service name means editing this constant and all ten literals together, or the
   * service descriptor and its methods stop agreeing.
   */
  public static final String SERVICE_NAME = "com.valberio.andromeda.v1.security.SecurityService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.NonceRequest,
      Apisecurityservice.NonceResponse> getGetNonceMethod;

  /**
   * Returns the shared descriptor for getNonce, building it on first use with double-checked
   * locking: an unlocked volatile read serves the common case, and only a thread that sees null
   * takes the class lock and builds.
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.NonceRequest,
      Apisecurityservice.NonceResponse> getGetNonceMethod() {
    // Local copy so the volatile field is read once on the fast path rather than twice (check,
    // then return).
    io.grpc.MethodDescriptor<Apisecurityservice.NonceRequest, Apisecurityservice.NonceResponse> getGetNonceMethod;
    // First check runs without locking; once the field is set, every later call stops here.
    if ((getGetNonceMethod = SecurityServiceGrpc.getGetNonceMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Second check under the lock, because another thread may have built and stored the
        // descriptor between the unlocked read and acquiring the lock; without it two different
        // descriptor objects could be handed out.
        if ((getGetNonceMethod = SecurityServiceGrpc.getGetNonceMethod) == null) {
          // Writes the volatile field only after build() returns, so any thread that later reads a
          // non-null value sees a complete descriptor. The full name joins the service name and
          // the method with a slash, giving SERVICE_NAME + "/getNonce"; the marshallers parse
          // bytes using the default instances as prototypes, and the supplier lets tools find the
          // matching protobuf method by the same name.
          SecurityServiceGrpc.getGetNonceMethod = getGetNonceMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.NonceRequest, Apisecurityservice.NonceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "getNonce"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.NonceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.NonceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("getNonce"))
              .build();
        }
      }
    }
    // After the first successful build this is the same object on every call, which server
    // registration and client calls both rely on to match methods.
    return getGetNonceMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.SessionTokenRequest,
      Apisecurityservice.SessionTokenResponse> getGetSessionTokenMethod;

  /**
   * Same lazy, locked construction as getGetNonceMethod, for the getSessionToken call; its full
   * name is SERVICE_NAME + "/getSessionToken".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.SessionTokenRequest,
      Apisecurityservice.SessionTokenResponse> getGetSessionTokenMethod() {
    // Local copy keeps the fast path to a single volatile read.
    io.grpc.MethodDescriptor<Apisecurityservice.SessionTokenRequest, Apisecurityservice.SessionTokenResponse> getGetSessionTokenMethod;
    if ((getGetSessionTokenMethod = SecurityServiceGrpc.getGetSessionTokenMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Re-checked under the class lock so concurrent first callers all receive the one stored
        // descriptor.
        if ((getGetSessionTokenMethod = SecurityServiceGrpc.getGetSessionTokenMethod) == null) {
          SecurityServiceGrpc.getGetSessionTokenMethod = getGetSessionTokenMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.SessionTokenRequest, Apisecurityservice.SessionTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "getSessionToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.SessionTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.SessionTokenResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("getSessionToken"))
              .build();
        }
      }
    }
    // Returns the cached descriptor; the name string inside must match the one given to
    // SecurityServiceMethodDescriptorSupplier for schema lookups to succeed.
    return getGetSessionTokenMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.TokenUpgradeRequest,
      Apisecurityservice.TokenUpgradeResponse> getGetUpgradedTokenMethod;

  /**
   * Lazily builds and caches the descriptor for getUpgradedToken using the same double-checked
   * pattern; full name SERVICE_NAME + "/getUpgradedToken".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.TokenUpgradeRequest,
      Apisecurityservice.TokenUpgradeResponse> getGetUpgradedTokenMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.TokenUpgradeRequest, Apisecurityservice.TokenUpgradeResponse> getGetUpgradedTokenMethod;
    if ((getGetUpgradedTokenMethod = SecurityServiceGrpc.getGetUpgradedTokenMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Second null test under the lock stops a duplicate build when two threads race past the
        // first test.
        if ((getGetUpgradedTokenMethod = SecurityServiceGrpc.getGetUpgradedTokenMethod) == null) {
          SecurityServiceGrpc.getGetUpgradedTokenMethod = getGetUpgradedTokenMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.TokenUpgradeRequest, Apisecurityservice.TokenUpgradeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "getUpgradedToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.TokenUpgradeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.TokenUpgradeResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("getUpgradedToken"))
              .build();
        }
      }
    }
    // Same instance on each call once built.
    return getGetUpgradedTokenMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.FaceAuthRequest,
      Apisecurityservice.FaceAuthResponse> getDoFaceAuthMethod;

  /**
   * Descriptor for doFaceAuth, built once under the class lock and then read without locking; full
   * name SERVICE_NAME + "/doFaceAuth".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.FaceAuthRequest,
      Apisecurityservice.FaceAuthResponse> getDoFaceAuthMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.FaceAuthRequest, Apisecurityservice.FaceAuthResponse> getDoFaceAuthMethod;
    if ((getDoFaceAuthMethod = SecurityServiceGrpc.getDoFaceAuthMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Repeated check inside the lock; a thread that lost the race picks up the stored value
        // instead of building again.
        if ((getDoFaceAuthMethod = SecurityServiceGrpc.getDoFaceAuthMethod) == null) {
          SecurityServiceGrpc.getDoFaceAuthMethod = getDoFaceAuthMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.FaceAuthRequest, Apisecurityservice.FaceAuthResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "doFaceAuth"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.FaceAuthRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.FaceAuthResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("doFaceAuth"))
              .build();
        }
      }
    }
    // Returns the shared descriptor used by stubs, AsyncService defaults and bindService alike.
    return getDoFaceAuthMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.IntentVerifyRequest,
      Apisecurityservice.IntentVerifyResponse> getVerifyIntentSignatureMethod;

  /**
   * Descriptor for verifyIntentSignature, built lazily with the same double-checked locking; full
   * name SERVICE_NAME + "/verifyIntentSignature".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.IntentVerifyRequest,
      Apisecurityservice.IntentVerifyResponse> getVerifyIntentSignatureMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.IntentVerifyRequest, Apisecurityservice.IntentVerifyResponse> getVerifyIntentSignatureMethod;
    if ((getVerifyIntentSignatureMethod = SecurityServiceGrpc.getVerifyIntentSignatureMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Under the lock the field is read again, since it may have been set while this thread
        // waited.
        if ((getVerifyIntentSignatureMethod = SecurityServiceGrpc.getVerifyIntentSignatureMethod) == null) {
          SecurityServiceGrpc.getVerifyIntentSignatureMethod = getVerifyIntentSignatureMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.IntentVerifyRequest, Apisecurityservice.IntentVerifyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "verifyIntentSignature"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.IntentVerifyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.IntentVerifyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("verifyIntentSignature"))
              .build();
        }
      }
    }
    // Cached value returned; all later calls skip the lock.
    return getVerifyIntentSignatureMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.TokenRenewalRequest,
      Apisecurityservice.TokenRenewalResponse> getTokenRenewalMethod;

  /**
   * Descriptor for tokenRenewal, built once and cached in the volatile field; full name
   * SERVICE_NAME + "/tokenRenewal".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.TokenRenewalRequest,
      Apisecurityservice.TokenRenewalResponse> getTokenRenewalMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.TokenRenewalRequest, Apisecurityservice.TokenRenewalResponse> getTokenRenewalMethod;
    if ((getTokenRenewalMethod = SecurityServiceGrpc.getTokenRenewalMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Guards against a second build if another thread stored the descriptor first.
        if ((getTokenRenewalMethod = SecurityServiceGrpc.getTokenRenewalMethod) == null) {
          SecurityServiceGrpc.getTokenRenewalMethod = getTokenRenewalMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.TokenRenewalRequest, Apisecurityservice.TokenRenewalResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "tokenRenewal"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.TokenRenewalRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.TokenRenewalResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("tokenRenewal"))
              .build();
        }
      }
    }
    // Returns the one stored descriptor.
    return getTokenRenewalMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.ProfileRemoveRequest,
      Apisecurityservice.ProfileRemoveResponse> getRemoveProfileMethod;

  /**
   * Descriptor for removeProfile, using the same lazy, locked construction; full name SERVICE_NAME
   * + "/removeProfile".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.ProfileRemoveRequest,
      Apisecurityservice.ProfileRemoveResponse> getRemoveProfileMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.ProfileRemoveRequest, Apisecurityservice.ProfileRemoveResponse> getRemoveProfileMethod;
    if ((getRemoveProfileMethod = SecurityServiceGrpc.getRemoveProfileMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Second check under the lock keeps the descriptor unique.
        if ((getRemoveProfileMethod = SecurityServiceGrpc.getRemoveProfileMethod) == null) {
          SecurityServiceGrpc.getRemoveProfileMethod = getRemoveProfileMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.ProfileRemoveRequest, Apisecurityservice.ProfileRemoveResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "removeProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.ProfileRemoveRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.ProfileRemoveResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("removeProfile"))
              .build();
        }
      }
    }
    // Returns the cached descriptor.
    return getRemoveProfileMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.SSUPFaceAuthRequest,
      Apisecurityservice.SSUPFaceAuthResponse> getDoSSUPFaceAuthMethod;

  /**
   * Descriptor for doSSUPFaceAuth; the method part of the full name is the literal
   * "doSSUPFaceAuth", which must match the name passed to the schema supplier.
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.SSUPFaceAuthRequest,
      Apisecurityservice.SSUPFaceAuthResponse> getDoSSUPFaceAuthMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.SSUPFaceAuthRequest, Apisecurityservice.SSUPFaceAuthResponse> getDoSSUPFaceAuthMethod;
    if ((getDoSSUPFaceAuthMethod = SecurityServiceGrpc.getDoSSUPFaceAuthMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Repeated check under the class lock, as in the other getters.
        if ((getDoSSUPFaceAuthMethod = SecurityServiceGrpc.getDoSSUPFaceAuthMethod) == null) {
          SecurityServiceGrpc.getDoSSUPFaceAuthMethod = getDoSSUPFaceAuthMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.SSUPFaceAuthRequest, Apisecurityservice.SSUPFaceAuthResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "doSSUPFaceAuth"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.SSUPFaceAuthRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.SSUPFaceAuthResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("doSSUPFaceAuth"))
              .build();
        }
      }
    }
    // Returns the shared instance.
    return getDoSSUPFaceAuthMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.GenerateGenericOTPRequest,
      Apisecurityservice.GenerateGenericOTPResponse> getGenerateGenericOTPMethod;

  /**
   * Descriptor for generateGenericOTP, built lazily with double-checked locking; full name
   * SERVICE_NAME + "/generateGenericOTP".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.GenerateGenericOTPRequest,
      Apisecurityservice.GenerateGenericOTPResponse> getGenerateGenericOTPMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.GenerateGenericOTPRequest, Apisecurityservice.GenerateGenericOTPResponse> getGenerateGenericOTPMethod;
    if ((getGenerateGenericOTPMethod = SecurityServiceGrpc.getGenerateGenericOTPMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Re-read under the lock in case another thread completed the build first.
        if ((getGenerateGenericOTPMethod = SecurityServiceGrpc.getGenerateGenericOTPMethod) == null) {
          SecurityServiceGrpc.getGenerateGenericOTPMethod = getGenerateGenericOTPMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.GenerateGenericOTPRequest, Apisecurityservice.GenerateGenericOTPResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "generateGenericOTP"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.GenerateGenericOTPRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.GenerateGenericOTPResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("generateGenericOTP"))
              .build();
        }
      }
    }
    // Cached descriptor returned on each call.
    return getGenerateGenericOTPMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Apisecurityservice.MatchGenericOTPRequest,
      Apisecurityservice.MatchGenericOTPResponse> getMatchGenericOTPMethod;

  /**
   * Descriptor for matchGenericOTP, built lazily and cached like the nine before it; full name
   * SERVICE_NAME + "/matchGenericOTP".
   */
  public static io.grpc.MethodDescriptor<Apisecurityservice.MatchGenericOTPRequest,
      Apisecurityservice.MatchGenericOTPResponse> getMatchGenericOTPMethod() {
    io.grpc.MethodDescriptor<Apisecurityservice.MatchGenericOTPRequest, Apisecurityservice.MatchGenericOTPResponse> getMatchGenericOTPMethod;
    if ((getMatchGenericOTPMethod = SecurityServiceGrpc.getMatchGenericOTPMethod) == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Under the lock the field is checked again so only one descriptor is ever stored.
        if ((getMatchGenericOTPMethod = SecurityServiceGrpc.getMatchGenericOTPMethod) == null) {
          SecurityServiceGrpc.getMatchGenericOTPMethod = getMatchGenericOTPMethod = 
              io.grpc.MethodDescriptor.<Apisecurityservice.MatchGenericOTPRequest, Apisecurityservice.MatchGenericOTPResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valberio.andromeda.v1.security.SecurityService", "matchGenericOTP"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.MatchGenericOTPRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apisecurityservice.MatchGenericOTPResponse.getDefaultInstance()))
              .setSchemaDescriptor(new SecurityServiceMethodDescriptorSupplier("matchGenericOTP"))
              .build();
        }
      }
    }
    // Returns the stored descriptor.
    return getMatchGenericOTPMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SecurityServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory is how the library constructs the stub, since the stub's constructor
    // is private; the library supplies its default call options.
    return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<SecurityServiceStub>() {
      @java.lang.Override
      public SecurityServiceStub newStub(Channel channel, CallOptions callOptions) {
        // Each new stub shares the given channel; the stub holds no connection of its own.
        return new SecurityServiceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SecurityServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking flavour whose methods wait for the
    // reply.
    return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<SecurityServiceBlockingStub>() {
      @java.lang.Override
      public SecurityServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        // Builds the blocking stub on the given channel and options.
        return new SecurityServiceBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SecurityServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern again, producing the stub whose methods return a ListenableFuture.
    return AbstractFutureStub.newStub(new AbstractStub.StubFactory<SecurityServiceFutureStub>() {
      @java.lang.Override
      public SecurityServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        // Builds the future stub on the given channel and options.
        return new SecurityServiceFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Server-side handlers; each method answers UNIMPLEMENTED unless overridden.
   */
  public interface AsyncService {

    /**
     * Default replies through the observer with an UNIMPLEMENTED status naming getNonce, taken
     * from its descriptor; the request is not read.
     */
    default void getNonce(Apisecurityservice.NonceRequest request,
        StreamObserver<Apisecurityservice.NonceResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetNonceMethod(), responseObserver);
    }

    /**
     * Default for getSessionToken; only the descriptor passed differs, so the status names the
     * right method.
     */
    default void getSessionToken(Apisecurityservice.SessionTokenRequest request,
        StreamObserver<Apisecurityservice.SessionTokenResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetSessionTokenMethod(), responseObserver);
    }

    /**
     * Default for getUpgradedToken, answering UNIMPLEMENTED.
     */
    default void getUpgradedToken(Apisecurityservice.TokenUpgradeRequest request,
        StreamObserver<Apisecurityservice.TokenUpgradeResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetUpgradedTokenMethod(), responseObserver);
    }

    /**
     * Default for doFaceAuth, answering UNIMPLEMENTED.
     */
    default void doFaceAuth(Apisecurityservice.FaceAuthRequest request,
        StreamObserver<Apisecurityservice.FaceAuthResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDoFaceAuthMethod(), responseObserver);
    }

    /**
     * Default for verifyIntentSignature, answering UNIMPLEMENTED.
     */
    default void verifyIntentSignature(Apisecurityservice.IntentVerifyRequest request,
        StreamObserver<Apisecurityservice.IntentVerifyResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getVerifyIntentSignatureMethod(), responseObserver);
    }

    /**
     * Default for tokenRenewal, answering UNIMPLEMENTED.
     */
    default void tokenRenewal(Apisecurityservice.TokenRenewalRequest request,
        StreamObserver<Apisecurityservice.TokenRenewalResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getTokenRenewalMethod(), responseObserver);
    }

    /**
     * Default for removeProfile, answering UNIMPLEMENTED.
     */
    default void removeProfile(Apisecurityservice.ProfileRemoveRequest request,
        StreamObserver<Apisecurityservice.ProfileRemoveResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getRemoveProfileMethod(), responseObserver);
    }

    /**
     * Default for doSSUPFaceAuth, answering UNIMPLEMENTED.
     */
    default void doSSUPFaceAuth(Apisecurityservice.SSUPFaceAuthRequest request,
        StreamObserver<Apisecurityservice.SSUPFaceAuthResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDoSSUPFaceAuthMethod(), responseObserver);
    }

    /**
     * Default for generateGenericOTP, answering UNIMPLEMENTED.
     */
    default void generateGenericOTP(Apisecurityservice.GenerateGenericOTPRequest request,
        StreamObserver<Apisecurityservice.GenerateGenericOTPResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGenerateGenericOTPMethod(), responseObserver);
    }

    /**
     * Default for matchGenericOTP, answering UNIMPLEMENTED.
     */
    default void matchGenericOTP(Apisecurityservice.MatchGenericOTPRequest request,
        StreamObserver<Apisecurityservice.MatchGenericOTPResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getMatchGenericOTPMethod(), responseObserver);
    }
  }

  /**
   * Registers all ten calls for one server implementation: each descriptor is paired with a unary
   * handler whose id tells MethodHandlers.invoke which AsyncService method to call. The builder
   * compares the added methods against getServiceDescriptor, so adding a call to one list but not
   * the other makes build() fail; the descriptor and the id on each line must refer to the same
   * call, or invoke will cast to the wrong message type.
   */
  public static final ServerServiceDefinition bindService(AsyncService service) {
    return ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(getGetNonceMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_NONCE)))
        .addMethod(getGetSessionTokenMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_SESSION_TOKEN)))
        .addMethod(getGetUpgradedTokenMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GET_UPGRADED_TOKEN)))
        .addMethod(getDoFaceAuthMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DO_FACE_AUTH)))
        .addMethod(getVerifyIntentSignatureMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_VERIFY_INTENT_SIGNATURE)))
        .addMethod(getTokenRenewalMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_TOKEN_RENEWAL)))
        .addMethod(getRemoveProfileMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_REMOVE_PROFILE)))
        .addMethod(getDoSSUPFaceAuthMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_DO_SSUPFACE_AUTH)))
        .addMethod(getGenerateGenericOTPMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_GENERATE_GENERIC_OTP)))
        .addMethod(getMatchGenericOTPMethod(),
            ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_MATCH_GENERIC_OTP)))
        .build();
  }

  /**
   * Subclasses override only the handlers they support; the others fall back to the UNIMPLEMENTED
   * defaults from AsyncService.
   */
  public static abstract class SecurityServiceImplBase implements io.grpc.BindableService, AsyncService {

    /**
     * Final so registration always goes through the static bindService with the full list of ten
     * methods.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return SecurityServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service SecurityService.
   */
  public static final class SecurityServiceStub extends io.grpc.stub.AbstractAsyncStub<SecurityServiceStub> {
    /**
     * Private; instances come only from newStub or build.
     */
    private SecurityServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the stub base class whenever a with... option method needs a copy, so the copy
     * keeps this concrete type and the same channel.
     */
    @Override
    public SecurityServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SecurityServiceStub(channel, callOptions);
    }

    /**
     * Non-blocking: asyncUnaryCall starts the call with this stub's options, sends the one request
     * and half-closes; the observer later gets one onNext followed by onCompleted, or a single
     * onError.
     */
    public void getNonce(Apisecurityservice.NonceRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.NonceResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNonceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for getSessionToken.
     */
    public void getSessionToken(Apisecurityservice.SessionTokenRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.SessionTokenResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSessionTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for getUpgradedToken.
     */
    public void getUpgradedToken(Apisecurityservice.TokenUpgradeRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.TokenUpgradeResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUpgradedTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for doFaceAuth.
     */
    public void doFaceAuth(Apisecurityservice.FaceAuthRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.FaceAuthResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDoFaceAuthMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for verifyIntentSignature.
     */
    public void verifyIntentSignature(Apisecurityservice.IntentVerifyRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.IntentVerifyResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVerifyIntentSignatureMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for tokenRenewal.
     */
    public void tokenRenewal(Apisecurityservice.TokenRenewalRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.TokenRenewalResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTokenRenewalMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for removeProfile.
     */
    public void removeProfile(Apisecurityservice.ProfileRemoveRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.ProfileRemoveResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRemoveProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for doSSUPFaceAuth.
     */
    public void doSSUPFaceAuth(Apisecurityservice.SSUPFaceAuthRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.SSUPFaceAuthResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDoSSUPFaceAuthMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for generateGenericOTP.
     */
    public void generateGenericOTP(Apisecurityservice.GenerateGenericOTPRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.GenerateGenericOTPResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGenerateGenericOTPMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same non-blocking unary pattern for matchGenericOTP.
     */
    public void matchGenericOTP(Apisecurityservice.MatchGenericOTPRequest request,
        io.grpc.stub.StreamObserver<Apisecurityservice.MatchGenericOTPResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMatchGenericOTPMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service SecurityService.
   */
  public static final class SecurityServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<SecurityServiceBlockingStub> {
    /**
     * Private; instances come only from newBlockingStub or build.
     */
    private SecurityServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by with... option methods to make a copy with new call options on the same channel.
     */
    @Override
    public SecurityServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SecurityServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives and returns it; a non-OK status is thrown
     * as a StatusRuntimeException rather than returned.
     */
    public Apisecurityservice.NonceResponse getNonce(Apisecurityservice.NonceRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetNonceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for getSessionToken, failing by exception as above.
     */
    public Apisecurityservice.SessionTokenResponse getSessionToken(Apisecurityservice.SessionTokenRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetSessionTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for getUpgradedToken.
     */
    public Apisecurityservice.TokenUpgradeResponse getUpgradedToken(Apisecurityservice.TokenUpgradeRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetUpgradedTokenMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for doFaceAuth.
     */
    public Apisecurityservice.FaceAuthResponse doFaceAuth(Apisecurityservice.FaceAuthRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDoFaceAuthMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for verifyIntentSignature.
     */
    public Apisecurityservice.IntentVerifyResponse verifyIntentSignature(Apisecurityservice.IntentVerifyRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getVerifyIntentSignatureMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for tokenRenewal.
     */
    public Apisecurityservice.TokenRenewalResponse tokenRenewal(Apisecurityservice.TokenRenewalRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getTokenRenewalMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for removeProfile.
     */
    public Apisecurityservice.ProfileRemoveResponse removeProfile(Apisecurityservice.ProfileRemoveRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getRemoveProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for doSSUPFaceAuth.
     */
    public Apisecurityservice.SSUPFaceAuthResponse doSSUPFaceAuth(Apisecurityservice.SSUPFaceAuthRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getDoSSUPFaceAuthMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for generateGenericOTP.
     */
    public Apisecurityservice.GenerateGenericOTPResponse generateGenericOTP(Apisecurityservice.GenerateGenericOTPRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGenerateGenericOTPMethod(), getCallOptions(), request);
    }

    /**
     * Blocking unary call for matchGenericOTP.
     */
    public Apisecurityservice.MatchGenericOTPResponse matchGenericOTP(Apisecurityservice.MatchGenericOTPRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getMatchGenericOTPMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service SecurityService.
   */
  public static final class SecurityServiceFutureStub extends io.grpc.stub.AbstractFutureStub<SecurityServiceFutureStub> {
    /**
     * Private; instances come only from newFutureStub or build.
     */
    private SecurityServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by with... option methods to copy the stub with new call options.
     */
    @Override
    public SecurityServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SecurityServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns at once; the future completes with the reply or fails with the call's status, and
     * cancelling the future cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.NonceResponse> getNonce(
        Apisecurityservice.NonceRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNonceMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for getSessionToken.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.SessionTokenResponse> getSessionToken(
        Apisecurityservice.SessionTokenRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSessionTokenMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for getUpgradedToken.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.TokenUpgradeResponse> getUpgradedToken(
        Apisecurityservice.TokenUpgradeRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUpgradedTokenMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for doFaceAuth.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.FaceAuthResponse> doFaceAuth(
        Apisecurityservice.FaceAuthRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDoFaceAuthMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for verifyIntentSignature.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.IntentVerifyResponse> verifyIntentSignature(
        Apisecurityservice.IntentVerifyRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getVerifyIntentSignatureMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for tokenRenewal.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.TokenRenewalResponse> tokenRenewal(
        Apisecurityservice.TokenRenewalRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getTokenRenewalMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for removeProfile.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.ProfileRemoveResponse> removeProfile(
        Apisecurityservice.ProfileRemoveRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getRemoveProfileMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for doSSUPFaceAuth.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.SSUPFaceAuthResponse> doSSUPFaceAuth(
        Apisecurityservice.SSUPFaceAuthRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getDoSSUPFaceAuthMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for generateGenericOTP.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.GenerateGenericOTPResponse> generateGenericOTP(
        Apisecurityservice.GenerateGenericOTPRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGenerateGenericOTPMethod(), getCallOptions()), request);
    }

    /**
     * Future-returning unary call for matchGenericOTP.
     */
    public com.google.common.util.concurrent.ListenableFuture<Apisecurityservice.MatchGenericOTPResponse> matchGenericOTP(
        Apisecurityservice.MatchGenericOTPRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getMatchGenericOTPMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 9 exist only inside this class; bindService hands each one to MethodHandlers and
   * invoke switches on the same constant, so both places must use the same id for each call, and a
   * new call needs a fresh unused value.
   */
  private static final int METHODID_GET_NONCE = 0;
  private static final int METHODID_GET_SESSION_TOKEN = 1;
  private static final int METHODID_GET_UPGRADED_TOKEN = 2;
  private static final int METHODID_DO_FACE_AUTH = 3;
  private static final int METHODID_VERIFY_INTENT_SIGNATURE = 4;
  private static final int METHODID_TOKEN_RENEWAL = 5;
  private static final int METHODID_REMOVE_PROFILE = 6;
  private static final int METHODID_DO_SSUPFACE_AUTH = 7;
  private static final int METHODID_GENERATE_GENERIC_OTP = 8;
  private static final int METHODID_MATCH_GENERIC_OTP = 9;

  /**
   * Implements all four handler shapes so one class can be handed to any ServerCalls factory;
   * bindService only uses the unary shape here.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation every call for this handler is forwarded to.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects which implementation method invoke calls; fixed when bindService creates the
     * handler.
     */
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Forwards one unary request: the switch picks the AsyncService method for this id and casts
     * the generic request and observer to that method's message types. The unchecked casts hold
     * only because bindService pairs each id with the descriptor whose marshallers produce those
     * types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, a handler made with id 3 reaches doFaceAuth with a FaceAuthRequest.
      switch (methodId) {
        case METHODID_GET_NONCE:
          serviceImpl.getNonce((Apisecurityservice.NonceRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.NonceResponse>) responseObserver);
          break;
        case METHODID_GET_SESSION_TOKEN:
          serviceImpl.getSessionToken((Apisecurityservice.SessionTokenRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.SessionTokenResponse>) responseObserver);
          break;
        case METHODID_GET_UPGRADED_TOKEN:
          serviceImpl.getUpgradedToken((Apisecurityservice.TokenUpgradeRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.TokenUpgradeResponse>) responseObserver);
          break;
        case METHODID_DO_FACE_AUTH:
          serviceImpl.doFaceAuth((Apisecurityservice.FaceAuthRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.FaceAuthResponse>) responseObserver);
          break;
        case METHODID_VERIFY_INTENT_SIGNATURE:
          serviceImpl.verifyIntentSignature((Apisecurityservice.IntentVerifyRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.IntentVerifyResponse>) responseObserver);
          break;
        case METHODID_TOKEN_RENEWAL:
          serviceImpl.tokenRenewal((Apisecurityservice.TokenRenewalRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.TokenRenewalResponse>) responseObserver);
          break;
        case METHODID_REMOVE_PROFILE:
          serviceImpl.removeProfile((Apisecurityservice.ProfileRemoveRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.ProfileRemoveResponse>) responseObserver);
          break;
        case METHODID_DO_SSUPFACE_AUTH:
          serviceImpl.doSSUPFaceAuth((Apisecurityservice.SSUPFaceAuthRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.SSUPFaceAuthResponse>) responseObserver);
          break;
        case METHODID_GENERATE_GENERIC_OTP:
          serviceImpl.generateGenericOTP((Apisecurityservice.GenerateGenericOTPRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.GenerateGenericOTPResponse>) responseObserver);
          break;
        case METHODID_MATCH_GENERIC_OTP:
          serviceImpl.matchGenericOTP((Apisecurityservice.MatchGenericOTPRequest) request,
              (io.grpc.stub.StreamObserver<Apisecurityservice.MatchGenericOTPResponse>) responseObserver);
          break;
        // An id outside 0 to 9 fails loudly instead of dropping the call.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point; the switch has no cases, so every id throws, and it is reached only
     * if a handler were registered for a streaming call, which bindService never does.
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
   * Links the runtime descriptors to the protobuf schema: the file descriptor comes from
   * Apisecurityservice and the service is looked up by its simple name.
   */
  public static abstract class SecurityServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file-level protobuf descriptor from Apisecurityservice, the source for the
      // service and method lookups below.
      return Apisecurityservice.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName yields null when the file has no service of that name, so this string
      // must match the service name in the schema.
      return getFileDescriptor().findServiceByName("SecurityService");
    }
  }

  /**
   * Adds nothing to the base; attached to the whole service in getServiceDescriptor, while each
   * method gets a SecurityServiceMethodDescriptorSupplier.
   */
  public static final class SecurityServiceFileDescriptorSupplier
      extends SecurityServiceBaseDescriptorSupplier {
  }

  /**
   * Remembers one method name and resolves it against the service descriptor when asked, not at
   * construction.
   */
  public static final class SecurityServiceMethodDescriptorSupplier
      extends SecurityServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must match a method name in the schema; each descriptor getter passes the same literal it
     * uses in its full method name.
     */
    private final String methodName;

    public SecurityServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks the method up on every call; findMethodByName yields null if no method has this
      // name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Shared cache for the service descriptor, written once under the class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, using the same double-checked locking as the method
   * getters; it calls all ten getters, so the first call here also creates any method descriptor
   * not yet built.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // One volatile read on the fast path; once set, callers return without locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SecurityServiceGrpc.class) {
        // Re-read under the lock since another thread may have finished the build first.
        result = serviceDescriptor;
        if (result == null) {
          // The volatile write comes after build(), so any thread that sees it non-null sees the
          // finished descriptor containing all ten methods.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new SecurityServiceFileDescriptorSupplier())
              .addMethod(getGetNonceMethod())
              .addMethod(getGetSessionTokenMethod())
              .addMethod(getGetUpgradedTokenMethod())
              .addMethod(getDoFaceAuthMethod())
              .addMethod(getVerifyIntentSignatureMethod())
              .addMethod(getTokenRenewalMethod())
              .addMethod(getRemoveProfileMethod())
              .addMethod(getDoSSUPFaceAuthMethod())
              .addMethod(getGenerateGenericOTPMethod())
              .addMethod(getMatchGenericOTPMethod())
              .build();
        }
      }
    }
    // The same instance is returned to bindService and to any other caller.
    return result;
  }
}
