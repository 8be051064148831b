/*
 * Declares the client and server bindings for a UserService with twelve unary RPCs, each named by
 * SERVICE_NAME plus a method name. Each RPC has a MethodDescriptor in a volatile static field,
 * built once on first request under the class lock; the three client stubs, the server binding and
 * the service descriptor all read these same objects. Clients call through UserServiceStub,
 * UserServiceBlockingStub or UserServiceFutureStub, each opening a new call on its channel per
 * invocation. Servers implement AsyncService or extend UserServiceImplBase, and bindService wraps
 * the implementation in one MethodHandlers per RPC, whose integer id routes each request to the
 * matching method.
 */
package com.valberio.andromeda.v1.userservice;

/**
 * Holds only static members and nested types, so every descriptor, stub factory and binding is
 * reached through the class itself.
 */
public final class UserServiceGrpc {

  /**
   * The private constructor stops instances from being made; nothing in the class reads instance
   * state.
   */
  private UserServiceGrpc() {}

  /**
   * Used both as the prefix of every full method name and as the name of the ServiceDescriptor. A
   * client and a server must agree on this value, because the server routes on the full name
   * "SERVICE_NAME/Method" and finds no handler for a name built from another prefix.
   */
  public static final String SERVICE_NAME = "com.valberio.andromeda.v1.userservice.UserService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.PreferenceResponse> getGetPreferenceMethod;

  /**
   * Returns the GetPreference descriptor, building it on the first call with double-checked
   * locking. A lock-free read of the volatile field serves every call after the first, so only the
   * first callers contend for the class lock. The field being volatile is what lets a thread that
   * sees a non-null reference also see the fully built descriptor.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.PreferenceResponse> getGetPreferenceMethod() {
    // Local copy, so the method reads the volatile field at most twice and returns a value that
    // cannot change under it.
    io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest, Apiuserservice.PreferenceResponse> getGetPreferenceMethod;
    // Fast path: once the field is set, no lock is taken.
    if ((getGetPreferenceMethod = UserServiceGrpc.getGetPreferenceMethod) == null) {
      // Every descriptor getter and getServiceDescriptor lock the same class object.
      // getServiceDescriptor calls these getters while already holding it, which works because
      // Java monitors are reentrant.
      synchronized (UserServiceGrpc.class) {
        // Re-read under the lock: another thread may have built the descriptor between the first
        // check and taking the lock, and building it twice would hand different callers different
        // descriptor objects.
        if ((getGetPreferenceMethod = UserServiceGrpc.getGetPreferenceMethod) == null) {
          // This assigns the field and the local in one expression, so the return below never
          // reads the volatile field again. The full name is SERVICE_NAME, then "/", then the
          // method name, for example
          // "com.valberio.andromeda.v1.userservice.UserService/GetPreference". That path is what the
          // client sends and what the server routes on. The string given to
          // UserServiceMethodDescriptorSupplier must match the proto method name exactly, or its
          // lookup returns null.
          UserServiceGrpc.getGetPreferenceMethod = getGetPreferenceMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.PreferenceRequest, Apiuserservice.PreferenceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPreference"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetPreference"))
              .build();
        }
      }
    }
    // Returns the local rather than the field, so the result is exactly the value checked or built
    // above.
    return getGetPreferenceMethod;
  }

  /**
   * Cache for LockAadhaar; null until getLockAadhaarMethod first runs, and assigned only inside
   * the null check, so it is never replaced afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getLockAadhaarMethod;

  /**
   * Builds the LockAadhaar descriptor with the same locking as getGetPreferenceMethod. Its request
   * type is PreferenceRequest, shared with GetPreference, but its response is
   * UpdatePreferenceResponse, so the two RPCs decode different reply messages from the same
   * request shape.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getLockAadhaarMethod() {
    // Local snapshot of the field, for the reason given in getGetPreferenceMethod.
    io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse> getLockAadhaarMethod;
    if ((getLockAadhaarMethod = UserServiceGrpc.getLockAadhaarMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // The second check under the lock keeps two racing threads from each building a
        // LockAadhaar descriptor.
        if ((getLockAadhaarMethod = UserServiceGrpc.getLockAadhaarMethod) == null) {
          // The full name resolves to
          // "com.valberio.andromeda.v1.userservice.UserService/LockAadhaar". The marshallers use
          // the default instances of the two message types to parse bytes on the wire, so changing
          // a type here changes how both client and server decode this call.
          UserServiceGrpc.getLockAadhaarMethod = getLockAadhaarMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "LockAadhaar"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.UpdatePreferenceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("LockAadhaar"))
              .build();
        }
      }
    }
    // Returns the cached or just-built descriptor.
    return getLockAadhaarMethod;
  }

  /**
   * Cache for UnlockAadhaar, set once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getUnlockAadhaarMethod;

  /**
   * UnlockAadhaar descriptor, typed exactly like LockAadhaar: PreferenceRequest in,
   * UpdatePreferenceResponse out. Only the method name string tells the two apart on the wire, so
   * each must keep its own name.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getUnlockAadhaarMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse> getUnlockAadhaarMethod;
    // Lock-free check; after the first build this is the only read of the field.
    if ((getUnlockAadhaarMethod = UserServiceGrpc.getUnlockAadhaarMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Re-checked after taking the lock in case another thread finished the build first.
        if ((getUnlockAadhaarMethod = UserServiceGrpc.getUnlockAadhaarMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/UnlockAadhaar"; the
          // supplier gets the same short name so schema lookup finds the matching proto method.
          UserServiceGrpc.getUnlockAadhaarMethod = getUnlockAadhaarMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnlockAadhaar"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.UpdatePreferenceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("UnlockAadhaar"))
              .build();
        }
      }
    }
    // Same descriptor object on every call once built.
    return getUnlockAadhaarMethod;
  }

  /**
   * Cache for LockBiometrics, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getLockBiometricsMethod;

  /**
   * LockBiometrics descriptor, with the same request and response types as the Aadhaar lock pair.
   * Because the generic types match, passing a different one of these getters to a stub would
   * still compile and would call a different RPC; only the name string separates them.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getLockBiometricsMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse> getLockBiometricsMethod;
    // Fast path without locking.
    if ((getLockBiometricsMethod = UserServiceGrpc.getLockBiometricsMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Second check under the shared class lock.
        if ((getLockBiometricsMethod = UserServiceGrpc.getLockBiometricsMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/LockBiometrics".
          UserServiceGrpc.getLockBiometricsMethod = getLockBiometricsMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "LockBiometrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.UpdatePreferenceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("LockBiometrics"))
              .build();
        }
      }
    }
    // Returns the descriptor read or built above.
    return getLockBiometricsMethod;
  }

  /**
   * Cache for UnlockBiometrics.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getUnlockBiometricsMethod;

  /**
   * UnlockBiometrics descriptor; PreferenceRequest in, UpdatePreferenceResponse out, like the
   * other lock and unlock RPCs.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getUnlockBiometricsMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse> getUnlockBiometricsMethod;
    // Skips the lock once the descriptor exists.
    if ((getUnlockBiometricsMethod = UserServiceGrpc.getUnlockBiometricsMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Guards against a second build by a thread that waited on the lock.
        if ((getUnlockBiometricsMethod = UserServiceGrpc.getUnlockBiometricsMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/UnlockBiometrics".
          UserServiceGrpc.getUnlockBiometricsMethod = getUnlockBiometricsMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnlockBiometrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.UpdatePreferenceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("UnlockBiometrics"))
              .build();
        }
      }
    }
    // Returns the local copy.
    return getUnlockBiometricsMethod;
  }

  /**
   * Cache for UnlockBiometricsTemp.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getUnlockBiometricsTempMethod;

  /**
   * UnlockBiometricsTemp descriptor. It differs from UnlockBiometrics only in its name, which
   * becomes "com.valberio.andromeda.v1.userservice.UserService/UnlockBiometricsTemp"; the two are
   * separate RPCs on the server.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.UpdatePreferenceResponse> getUnlockBiometricsTempMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse> getUnlockBiometricsTempMethod;
    // Unlocked read of the volatile cache.
    if ((getUnlockBiometricsTempMethod = UserServiceGrpc.getUnlockBiometricsTempMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Rechecked under the lock.
        if ((getUnlockBiometricsTempMethod = UserServiceGrpc.getUnlockBiometricsTempMethod) == null) {
          // The name passed to the supplier must be the same "UnlockBiometricsTemp" used in the
          // full name, so the schema and the wire name describe the same method.
          UserServiceGrpc.getUnlockBiometricsTempMethod = getUnlockBiometricsTempMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.PreferenceRequest, Apiuserservice.UpdatePreferenceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UnlockBiometricsTemp"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.UpdatePreferenceResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("UnlockBiometricsTemp"))
              .build();
        }
      }
    }
    // Returns the descriptor.
    return getUnlockBiometricsTempMethod;
  }

  /**
   * Cache for GetTotpSecret.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.TotpSecretResponse> getGetTotpSecretMethod;

  /**
   * GetTotpSecret descriptor. It reuses PreferenceRequest as its request but is the only RPC here
   * that answers with TotpSecretResponse.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest,
      Apiuserservice.TotpSecretResponse> getGetTotpSecretMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.PreferenceRequest, Apiuserservice.TotpSecretResponse> getGetTotpSecretMethod;
    // Fast path once built.
    if ((getGetTotpSecretMethod = UserServiceGrpc.getGetTotpSecretMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Second check inside the lock.
        if ((getGetTotpSecretMethod = UserServiceGrpc.getGetTotpSecretMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/GetTotpSecret"; the
          // response marshaller parses replies as TotpSecretResponse.
          UserServiceGrpc.getGetTotpSecretMethod = getGetTotpSecretMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.PreferenceRequest, Apiuserservice.TotpSecretResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTotpSecret"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.PreferenceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.TotpSecretResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetTotpSecret"))
              .build();
        }
      }
    }
    // Returns the cached descriptor.
    return getGetTotpSecretMethod;
  }

  /**
   * Cache for GetProfileHint.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.ProfileHintRequest,
      Apiuserservice.ProfileHintResponse> getGetProfileHintMethod;

  /**
   * GetProfileHint descriptor, with its own request and response types, ProfileHintRequest and
   * ProfileHintResponse, not shared with any other RPC here.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.ProfileHintRequest,
      Apiuserservice.ProfileHintResponse> getGetProfileHintMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.ProfileHintRequest, Apiuserservice.ProfileHintResponse> getGetProfileHintMethod;
    // Unlocked check.
    if ((getGetProfileHintMethod = UserServiceGrpc.getGetProfileHintMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Locked re-check.
        if ((getGetProfileHintMethod = UserServiceGrpc.getGetProfileHintMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/GetProfileHint".
          UserServiceGrpc.getGetProfileHintMethod = getGetProfileHintMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.ProfileHintRequest, Apiuserservice.ProfileHintResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetProfileHint"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.ProfileHintRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.ProfileHintResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetProfileHint"))
              .build();
        }
      }
    }
    // Returns the descriptor.
    return getGetProfileHintMethod;
  }

  /**
   * Cache for GetAadhaarUpdateHistory.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.AadhaarUpdateHistoryRequest,
      Apiuserservice.AadhaarUpdateHistoryResponse> getGetAadhaarUpdateHistoryMethod;

  /**
   * GetAadhaarUpdateHistory descriptor; AadhaarUpdateHistoryRequest in,
   * AadhaarUpdateHistoryResponse out. Like all RPCs here it is UNARY, so one request yields at
   * most one response message.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.AadhaarUpdateHistoryRequest,
      Apiuserservice.AadhaarUpdateHistoryResponse> getGetAadhaarUpdateHistoryMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.AadhaarUpdateHistoryRequest, Apiuserservice.AadhaarUpdateHistoryResponse> getGetAadhaarUpdateHistoryMethod;
    // Lock-free path for later calls.
    if ((getGetAadhaarUpdateHistoryMethod = UserServiceGrpc.getGetAadhaarUpdateHistoryMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Rechecked so only one thread builds.
        if ((getGetAadhaarUpdateHistoryMethod = UserServiceGrpc.getGetAadhaarUpdateHistoryMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/GetAadhaarUpdateHistory".
          UserServiceGrpc.getGetAadhaarUpdateHistoryMethod = getGetAadhaarUpdateHistoryMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.AadhaarUpdateHistoryRequest, Apiuserservice.AadhaarUpdateHistoryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAadhaarUpdateHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.AadhaarUpdateHistoryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.AadhaarUpdateHistoryResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetAadhaarUpdateHistory"))
              .build();
        }
      }
    }
    // Returns the local.
    return getGetAadhaarUpdateHistoryMethod;
  }

  /**
   * Cache for GetVid.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.VidRequest,
      Apiuserservice.VidResponse> getGetVidMethod;

  /**
   * GetVid descriptor; VidRequest in, VidResponse out.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.VidRequest,
      Apiuserservice.VidResponse> getGetVidMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.VidRequest, Apiuserservice.VidResponse> getGetVidMethod;
    // No lock once set.
    if ((getGetVidMethod = UserServiceGrpc.getGetVidMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Second check under the lock.
        if ((getGetVidMethod = UserServiceGrpc.getGetVidMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/GetVid".
          UserServiceGrpc.getGetVidMethod = getGetVidMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.VidRequest, Apiuserservice.VidResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetVid"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.VidRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.VidResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("GetVid"))
              .build();
        }
      }
    }
    // Returns the descriptor.
    return getGetVidMethod;
  }

  /**
   * Cache for VidLookup.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.VidLookupRequest,
      Apiuserservice.VidLookupResponse> getVidLookupMethod;

  /**
   * VidLookup descriptor; VidLookupRequest in, VidLookupResponse out. Its getter is named
   * getVidLookupMethod without the extra "Get" that GetVid's getter carries, because the RPC name
   * itself has no "Get" prefix.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.VidLookupRequest,
      Apiuserservice.VidLookupResponse> getVidLookupMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.VidLookupRequest, Apiuserservice.VidLookupResponse> getVidLookupMethod;
    // Unlocked check.
    if ((getVidLookupMethod = UserServiceGrpc.getVidLookupMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Locked re-check.
        if ((getVidLookupMethod = UserServiceGrpc.getVidLookupMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/VidLookup".
          UserServiceGrpc.getVidLookupMethod = getVidLookupMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.VidLookupRequest, Apiuserservice.VidLookupResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "VidLookup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.VidLookupRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.VidLookupResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("VidLookup"))
              .build();
        }
      }
    }
    // Returns the descriptor.
    return getVidLookupMethod;
  }

  /**
   * Cache for UidLookup, the last of the twelve.
   */
  private static volatile io.grpc.MethodDescriptor<Apiuserservice.UidLookupRequest,
      Apiuserservice.UidLookupResponse> getUidLookupMethod;

  /**
   * UidLookup descriptor; UidLookupRequest in, UidLookupResponse out.
   */
  public static io.grpc.MethodDescriptor<Apiuserservice.UidLookupRequest,
      Apiuserservice.UidLookupResponse> getUidLookupMethod() {
    io.grpc.MethodDescriptor<Apiuserservice.UidLookupRequest, Apiuserservice.UidLookupResponse> getUidLookupMethod;
    // Fast path.
    if ((getUidLookupMethod = UserServiceGrpc.getUidLookupMethod) == null) {
      synchronized (UserServiceGrpc.class) {
        // Second check.
        if ((getUidLookupMethod = UserServiceGrpc.getUidLookupMethod) == null) {
          // Full name "com.valberio.andromeda.v1.userservice.UserService/UidLookup".
          UserServiceGrpc.getUidLookupMethod = getUidLookupMethod =
              io.grpc.MethodDescriptor.<Apiuserservice.UidLookupRequest, Apiuserservice.UidLookupResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UidLookup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.UidLookupRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Apiuserservice.UidLookupResponse.getDefaultInstance()))
              .setSchemaDescriptor(new UserServiceMethodDescriptorSupplier("UidLookup"))
              .build();
        }
      }
    }
    // Returns the descriptor.
    return getUidLookupMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub construct this concrete stub type even though its
    // constructor is private; the library calls it with the channel and the call options to start
    // from.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceStub>() {
        @java.lang.Override
        public UserServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Creates a new stub for the given channel and options; no other state is copied.
          return new UserServiceStub(channel, callOptions);
        }
      };
    // Returns a stub with default call options; deadlines or other options are added later through
    // the stub's with-methods, which go through build to make a copy.
    return UserServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static UserServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, for the blocking stub type.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceBlockingStub>() {
        @java.lang.Override
        public UserServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceBlockingStub(channel, callOptions);
        }
      };
    // Blocking stub on the channel with default call options.
    return UserServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static UserServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, for the future stub type.
    io.grpc.stub.AbstractStub.StubFactory<UserServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<UserServiceFutureStub>() {
        @java.lang.Override
        public UserServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new UserServiceFutureStub(channel, callOptions);
        }
      };
    // Future stub on the channel with default call options.
    return UserServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per RPC. An implementation overrides only the
   * RPCs it serves; any it leaves alone answer the client with an UNIMPLEMENTED status instead of
   * failing to compile.
   */
  public interface AsyncService {

    /**
     * <pre>
     * Get preference details
     * </pre>
     */
    default void getPreference(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.PreferenceResponse> responseObserver) {
      // Default reply: asyncUnimplementedUnaryCall closes the call with an UNIMPLEMENTED status
      // that names the full method, here ending in "/GetPreference". The request is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPreferenceMethod(), responseObserver);
    }

    /**
     * <pre>
     * Lock Aadhaar
     * </pre>
     */
    default void lockAadhaar(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Unless overridden, LockAadhaar calls end with UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLockAadhaarMethod(), responseObserver);
    }

    /**
     * <pre>
     * Unlock Aadhaar
     * </pre>
     */
    default void unlockAadhaar(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Default for UnlockAadhaar; the descriptor passed in supplies the method name for the
      // status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnlockAadhaarMethod(), responseObserver);
    }

    /**
     * <pre>
     * Lock Biometric
     * </pre>
     */
    default void lockBiometrics(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Default for LockBiometrics.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLockBiometricsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Unlock Biometric
     * </pre>
     */
    default void unlockBiometrics(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Default for UnlockBiometrics.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnlockBiometricsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Unlock Biometric Temp
     * </pre>
     */
    default void unlockBiometricsTemp(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Default for UnlockBiometricsTemp; overriding UnlockBiometrics alone leaves this one
      // unimplemented.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnlockBiometricsTempMethod(), responseObserver);
    }

    /**
     * <pre>
     * Fetch TOTP secret
     * </pre>
     */
    default void getTotpSecret(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.TotpSecretResponse> responseObserver) {
      // Default for GetTotpSecret.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTotpSecretMethod(), responseObserver);
    }

    /**
     * <pre>
     * Fetch Profile hints
     * </pre>
     */
    default void getProfileHint(Apiuserservice.ProfileHintRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.ProfileHintResponse> responseObserver) {
      // Default for GetProfileHint.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetProfileHintMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get Aadhaar update history
     * </pre>
     */
    default void getAadhaarUpdateHistory(Apiuserservice.AadhaarUpdateHistoryRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.AadhaarUpdateHistoryResponse> responseObserver) {
      // Default for GetAadhaarUpdateHistory.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAadhaarUpdateHistoryMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get VID
     * </pre>
     */
    default void getVid(Apiuserservice.VidRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.VidResponse> responseObserver) {
      // Default for GetVid.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetVidMethod(), responseObserver);
    }

    /**
     * <pre>
     * VID lookup
     * </pre>
     */
    default void vidLookup(Apiuserservice.VidLookupRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.VidLookupResponse> responseObserver) {
      // Default for VidLookup.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getVidLookupMethod(), responseObserver);
    }

    /**
     * <pre>
     * UID lookup
     * </pre>
     */
    default void uidLookup(Apiuserservice.UidLookupRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UidLookupResponse> responseObserver) {
      // Default for UidLookup.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUidLookupMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service UserService.
   */
  public static abstract class UserServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * final, so subclasses cannot change how the service is registered; it passes this object to
     * the static bindService, which builds the whole handler table from it.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return UserServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserService.
   */
  public static final class UserServiceStub
      extends io.grpc.stub.AbstractAsyncStub<UserServiceStub> {
    /**
     * Private; instances come only from newStub's factory or from build.
     */
    private UserServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with-methods to make a copy carrying new call options; the original
     * stub keeps its own options.
     */
    @java.lang.Override
    public UserServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Get preference details
     * </pre>
     */
    public void getPreference(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.PreferenceResponse> responseObserver) {
      // asyncUnaryCall sends the one request and returns without waiting; the reply reaches
      // responseObserver as onNext then onCompleted, or a failure arrives as onError. Each call
      // makes a fresh ClientCall from the stub's channel and current options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPreferenceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Lock Aadhaar
     * </pre>
     */
    public void lockAadhaar(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Same asynchronous pattern for LockAadhaar; the observer must accept
      // UpdatePreferenceResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLockAadhaarMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Unlock Aadhaar
     * </pre>
     */
    public void unlockAadhaar(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Asynchronous UnlockAadhaar call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnlockAadhaarMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Lock Biometric
     * </pre>
     */
    public void lockBiometrics(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Asynchronous LockBiometrics call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLockBiometricsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Unlock Biometric
     * </pre>
     */
    public void unlockBiometrics(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Asynchronous UnlockBiometrics call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnlockBiometricsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Unlock Biometric Temp
     * </pre>
     */
    public void unlockBiometricsTemp(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse> responseObserver) {
      // Asynchronous UnlockBiometricsTemp call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnlockBiometricsTempMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Fetch TOTP secret
     * </pre>
     */
    public void getTotpSecret(Apiuserservice.PreferenceRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.TotpSecretResponse> responseObserver) {
      // Asynchronous GetTotpSecret call; the reply arrives as TotpSecretResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTotpSecretMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Fetch Profile hints
     * </pre>
     */
    public void getProfileHint(Apiuserservice.ProfileHintRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.ProfileHintResponse> responseObserver) {
      // Asynchronous GetProfileHint call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetProfileHintMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get Aadhaar update history
     * </pre>
     */
    public void getAadhaarUpdateHistory(Apiuserservice.AadhaarUpdateHistoryRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.AadhaarUpdateHistoryResponse> responseObserver) {
      // Asynchronous GetAadhaarUpdateHistory call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAadhaarUpdateHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get VID
     * </pre>
     */
    public void getVid(Apiuserservice.VidRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.VidResponse> responseObserver) {
      // Asynchronous GetVid call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVidMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * VID lookup
     * </pre>
     */
    public void vidLookup(Apiuserservice.VidLookupRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.VidLookupResponse> responseObserver) {
      // Asynchronous VidLookup call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getVidLookupMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * UID lookup
     * </pre>
     */
    public void uidLookup(Apiuserservice.UidLookupRequest request,
        io.grpc.stub.StreamObserver<Apiuserservice.UidLookupResponse> responseObserver) {
      // Asynchronous UidLookup call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUidLookupMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service UserService.
   */
  public static final class UserServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UserServiceBlockingStub> {
    /**
     * Private; created through newBlockingStub or build.
     */
    private UserServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Makes a copy with changed call options for the inherited with-methods.
     */
    @java.lang.Override
    public UserServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Get preference details
     * </pre>
     */
    public Apiuserservice.PreferenceResponse getPreference(Apiuserservice.PreferenceRequest request) {
      // blockingUnaryCall waits on the calling thread for the single reply and returns it; a
      // non-OK status is thrown as StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPreferenceMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Lock Aadhaar
     * </pre>
     */
    public Apiuserservice.UpdatePreferenceResponse lockAadhaar(Apiuserservice.PreferenceRequest request) {
      // Blocking LockAadhaar; returns the UpdatePreferenceResponse or throws on a failed status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLockAadhaarMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Unlock Aadhaar
     * </pre>
     */
    public Apiuserservice.UpdatePreferenceResponse unlockAadhaar(Apiuserservice.PreferenceRequest request) {
      // Blocking UnlockAadhaar.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnlockAadhaarMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Lock Biometric
     * </pre>
     */
    public Apiuserservice.UpdatePreferenceResponse lockBiometrics(Apiuserservice.PreferenceRequest request) {
      // Blocking LockBiometrics.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLockBiometricsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Unlock Biometric
     * </pre>
     */
    public Apiuserservice.UpdatePreferenceResponse unlockBiometrics(Apiuserservice.PreferenceRequest request) {
      // Blocking UnlockBiometrics.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnlockBiometricsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Unlock Biometric Temp
     * </pre>
     */
    public Apiuserservice.UpdatePreferenceResponse unlockBiometricsTemp(Apiuserservice.PreferenceRequest request) {
      // Blocking UnlockBiometricsTemp.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnlockBiometricsTempMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Fetch TOTP secret
     * </pre>
     */
    public Apiuserservice.TotpSecretResponse getTotpSecret(Apiuserservice.PreferenceRequest request) {
      // Blocking GetTotpSecret.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTotpSecretMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Fetch Profile hints
     * </pre>
     */
    public Apiuserservice.ProfileHintResponse getProfileHint(Apiuserservice.ProfileHintRequest request) {
      // Blocking GetProfileHint.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetProfileHintMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get Aadhaar update history
     * </pre>
     */
    public Apiuserservice.AadhaarUpdateHistoryResponse getAadhaarUpdateHistory(Apiuserservice.AadhaarUpdateHistoryRequest request) {
      // Blocking GetAadhaarUpdateHistory.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAadhaarUpdateHistoryMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get VID
     * </pre>
     */
    public Apiuserservice.VidResponse getVid(Apiuserservice.VidRequest request) {
      // Blocking GetVid.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetVidMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * VID lookup
     * </pre>
     */
    public Apiuserservice.VidLookupResponse vidLookup(Apiuserservice.VidLookupRequest request) {
      // Blocking VidLookup.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getVidLookupMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * UID lookup
     * </pre>
     */
    public Apiuserservice.UidLookupResponse uidLookup(Apiuserservice.UidLookupRequest request) {
      // Blocking UidLookup.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUidLookupMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UserService.
   */
  public static final class UserServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<UserServiceFutureStub> {
    /**
     * Private; created through newFutureStub or build.
     */
    private UserServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Makes a copy with changed call options for the inherited with-methods.
     */
    @java.lang.Override
    public UserServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Get preference details
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.PreferenceResponse> getPreference(
        Apiuserservice.PreferenceRequest request) {
      // futureUnaryCall returns at once; the future completes with the reply or fails with an
      // exception carrying the call's status, and cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPreferenceMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Lock Aadhaar
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.UpdatePreferenceResponse> lockAadhaar(
        Apiuserservice.PreferenceRequest request) {
      // Future-style LockAadhaar.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLockAadhaarMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Unlock Aadhaar
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.UpdatePreferenceResponse> unlockAadhaar(
        Apiuserservice.PreferenceRequest request) {
      // Future-style UnlockAadhaar.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnlockAadhaarMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Lock Biometric
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.UpdatePreferenceResponse> lockBiometrics(
        Apiuserservice.PreferenceRequest request) {
      // Future-style LockBiometrics.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLockBiometricsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Unlock Biometric
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.UpdatePreferenceResponse> unlockBiometrics(
        Apiuserservice.PreferenceRequest request) {
      // Future-style UnlockBiometrics.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnlockBiometricsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Unlock Biometric Temp
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.UpdatePreferenceResponse> unlockBiometricsTemp(
        Apiuserservice.PreferenceRequest request) {
      // Future-style UnlockBiometricsTemp.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnlockBiometricsTempMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Fetch TOTP secret
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.TotpSecretResponse> getTotpSecret(
        Apiuserservice.PreferenceRequest request) {
      // Future-style GetTotpSecret.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTotpSecretMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Fetch Profile hints
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.ProfileHintResponse> getProfileHint(
        Apiuserservice.ProfileHintRequest request) {
      // Future-style GetProfileHint.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetProfileHintMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get Aadhaar update history
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.AadhaarUpdateHistoryResponse> getAadhaarUpdateHistory(
        Apiuserservice.AadhaarUpdateHistoryRequest request) {
      // Future-style GetAadhaarUpdateHistory.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAadhaarUpdateHistoryMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get VID
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.VidResponse> getVid(
        Apiuserservice.VidRequest request) {
      // Future-style GetVid.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVidMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * VID lookup
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.VidLookupResponse> vidLookup(
        Apiuserservice.VidLookupRequest request) {
      // Future-style VidLookup.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getVidLookupMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * UID lookup
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<Apiuserservice.UidLookupResponse> uidLookup(
        Apiuserservice.UidLookupRequest request) {
      // Future-style UidLookup.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUidLookupMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 11 are used only as switch keys inside MethodHandlers. Each must be distinct and must
   * be bound in bindService with the descriptor whose types its case casts to; for example
   * METHODID_GET_VID = 9 is paired with getGetVidMethod, and case 9 casts the request to
   * VidRequest.
   */
  private static final int METHODID_GET_PREFERENCE = 0;
  private static final int METHODID_LOCK_AADHAAR = 1;
  private static final int METHODID_UNLOCK_AADHAAR = 2;
  private static final int METHODID_LOCK_BIOMETRICS = 3;
  private static final int METHODID_UNLOCK_BIOMETRICS = 4;
  /**
   * Separate id from UNLOCK_BIOMETRICS, so the two similar RPCs reach different service methods.
   */
  private static final int METHODID_UNLOCK_BIOMETRICS_TEMP = 5;
  private static final int METHODID_GET_TOTP_SECRET = 6;
  private static final int METHODID_GET_PROFILE_HINT = 7;
  private static final int METHODID_GET_AADHAAR_UPDATE_HISTORY = 8;
  private static final int METHODID_GET_VID = 9;
  private static final int METHODID_VID_LOOKUP = 10;
  /**
   * Highest id; a new RPC needs a new id, a case in invoke and an addMethod entry, all kept in
   * step.
   */
  private static final int METHODID_UID_LOOKUP = 11;

  /**
   * Adapts an AsyncService to the server call interfaces. It implements all four handler kinds so
   * one class could serve any call type, but every RPC here is unary, so only the request-taking
   * invoke does work.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives requests; every handler from one bindService call shares
     * it.
     */
    private final AsyncService serviceImpl;
    /**
     * Selects which service method invoke calls.
     */
    private final int methodId;

    /**
     * No check on methodId here; an id without a case is only detected when a request arrives.
     */
    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // Id 0: GetPreference, answered through a PreferenceResponse observer.
        case METHODID_GET_PREFERENCE:
          serviceImpl.getPreference((Apiuserservice.PreferenceRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.PreferenceResponse>) responseObserver);
          break;
        // Ids 1 to 5 all take PreferenceRequest and reply with UpdatePreferenceResponse; only the
        // id picks which service method runs.
        case METHODID_LOCK_AADHAAR:
          serviceImpl.lockAadhaar((Apiuserservice.PreferenceRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse>) responseObserver);
          break;
        case METHODID_UNLOCK_AADHAAR:
          serviceImpl.unlockAadhaar((Apiuserservice.PreferenceRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse>) responseObserver);
          break;
        case METHODID_LOCK_BIOMETRICS:
          serviceImpl.lockBiometrics((Apiuserservice.PreferenceRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse>) responseObserver);
          break;
        case METHODID_UNLOCK_BIOMETRICS:
          serviceImpl.unlockBiometrics((Apiuserservice.PreferenceRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse>) responseObserver);
          break;
        case METHODID_UNLOCK_BIOMETRICS_TEMP:
          serviceImpl.unlockBiometricsTemp((Apiuserservice.PreferenceRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.UpdatePreferenceResponse>) responseObserver);
          break;
        // GetTotpSecret shares the request type of the cases above; only its observer type
        // differs.
        case METHODID_GET_TOTP_SECRET:
          serviceImpl.getTotpSecret((Apiuserservice.PreferenceRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.TotpSecretResponse>) responseObserver);
          break;
        // Id 7 onward use request types of their own.
        case METHODID_GET_PROFILE_HINT:
          serviceImpl.getProfileHint((Apiuserservice.ProfileHintRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.ProfileHintResponse>) responseObserver);
          break;
        case METHODID_GET_AADHAAR_UPDATE_HISTORY:
          serviceImpl.getAadhaarUpdateHistory((Apiuserservice.AadhaarUpdateHistoryRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.AadhaarUpdateHistoryResponse>) responseObserver);
          break;
        case METHODID_GET_VID:
          serviceImpl.getVid((Apiuserservice.VidRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.VidResponse>) responseObserver);
          break;
        case METHODID_VID_LOOKUP:
          serviceImpl.vidLookup((Apiuserservice.VidLookupRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.VidLookupResponse>) responseObserver);
          break;
        case METHODID_UID_LOOKUP:
          serviceImpl.uidLookup((Apiuserservice.UidLookupRequest) request,
              (io.grpc.stub.StreamObserver<Apiuserservice.UidLookupResponse>) responseObserver);
          break;
        // Reached only if methodId has no case, which bindService never produces with the
        // constants above.
        default:
          throw new AssertionError();
      }
    }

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
   * Pairs each descriptor with a handler for the given service. The definition is built against
   * getServiceDescriptor, and its builder checks that the bound methods and the descriptor's
   * methods match one for one, so adding an RPC to one list but not the other throws
   * IllegalStateException when the service is bound.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetPreferenceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.PreferenceRequest,
              Apiuserservice.PreferenceResponse>(
                service, METHODID_GET_PREFERENCE)))
        .addMethod(
          getLockAadhaarMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.PreferenceRequest,
              Apiuserservice.UpdatePreferenceResponse>(
                service, METHODID_LOCK_AADHAAR)))
        .addMethod(
          getUnlockAadhaarMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.PreferenceRequest,
              Apiuserservice.UpdatePreferenceResponse>(
                service, METHODID_UNLOCK_AADHAAR)))
        .addMethod(
          getLockBiometricsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.PreferenceRequest,
              Apiuserservice.UpdatePreferenceResponse>(
                service, METHODID_LOCK_BIOMETRICS)))
        .addMethod(
          getUnlockBiometricsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.PreferenceRequest,
              Apiuserservice.UpdatePreferenceResponse>(
                service, METHODID_UNLOCK_BIOMETRICS)))
        .addMethod(
          getUnlockBiometricsTempMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.PreferenceRequest,
              Apiuserservice.UpdatePreferenceResponse>(
                service, METHODID_UNLOCK_BIOMETRICS_TEMP)))
        .addMethod(
          getGetTotpSecretMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.PreferenceRequest,
              Apiuserservice.TotpSecretResponse>(
                service, METHODID_GET_TOTP_SECRET)))
        .addMethod(
          getGetProfileHintMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.ProfileHintRequest,
              Apiuserservice.ProfileHintResponse>(
                service, METHODID_GET_PROFILE_HINT)))
        .addMethod(
          getGetAadhaarUpdateHistoryMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.AadhaarUpdateHistoryRequest,
              Apiuserservice.AadhaarUpdateHistoryResponse>(
                service, METHODID_GET_AADHAAR_UPDATE_HISTORY)))
        .addMethod(
          getGetVidMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.VidRequest,
              Apiuserservice.VidResponse>(
                service, METHODID_GET_VID)))
        .addMethod(
          getVidLookupMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.VidLookupRequest,
              Apiuserservice.VidLookupResponse>(
                service, METHODID_VID_LOOKUP)))
        .addMethod(
          getUidLookupMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              Apiuserservice.UidLookupRequest,
              Apiuserservice.UidLookupResponse>(
                service, METHODID_UID_LOOKUP)))
        .build();
  }

  /**
   * Links the service to its protobuf schema so tools reading the descriptors can reach the proto
   * file, service and messages.
   */
  public static abstract class UserServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Apiuserservice.getDescriptor returns the file descriptor that holds the service and all
      // its message types.
      return Apiuserservice.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the short name "UserService" within the file, not SERVICE_NAME; findServiceByName
      // returns null if the file has no such service.
      return getFileDescriptor().findServiceByName("UserService");
    }
  }

  /**
   * File-level supplier attached to the io.grpc.ServiceDescriptor; it adds nothing to the base.
   */
  public static final class UserServiceFileDescriptorSupplier
      extends UserServiceBaseDescriptorSupplier {}

  /**
   * Method-level supplier; each descriptor gets its own instance naming one RPC.
   */
  public static final class UserServiceMethodDescriptorSupplier
      extends UserServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Short method name such as "GetVid", not the full path.
     */
    private final String methodName;

    /**
     * Stores the name only; nothing is looked up until getMethodDescriptor is called.
     */
    public UserServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved again on each call, not cached, by walking file to service to method.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the whole service descriptor; null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once with the same double-checked locking as the method getters
   * and returns the same object afterwards.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Local copy so the volatile field is read at most twice.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Holds the class lock while calling the twelve getters, which take the same lock again;
      // reentrancy makes that nested locking work.
      synchronized (UserServiceGrpc.class) {
        // Re-read under the lock in case another thread already built it.
        result = serviceDescriptor;
        if (result == null) {
          // build checks that every method's full name starts with SERVICE_NAME and that no name
          // repeats, so a descriptor with another prefix or a duplicate RPC fails here with
          // IllegalArgumentException.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new UserServiceFileDescriptorSupplier())
              .addMethod(getGetPreferenceMethod())
              .addMethod(getLockAadhaarMethod())
              .addMethod(getUnlockAadhaarMethod())
              .addMethod(getLockBiometricsMethod())
              .addMethod(getUnlockBiometricsMethod())
              .addMethod(getUnlockBiometricsTempMethod())
              .addMethod(getGetTotpSecretMethod())
              .addMethod(getGetProfileHintMethod())
              .addMethod(getGetAadhaarUpdateHistoryMethod())
              .addMethod(getGetVidMethod())
              .addMethod(getVidLookupMethod())
              .addMethod(getUidLookupMethod())
              .build();
        }
      }
    }
    // Returns the cached or newly built descriptor.
    return result;
  }
}
