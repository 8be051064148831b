/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.valberio.facedetection.domain;

public abstract class ImageData {}
