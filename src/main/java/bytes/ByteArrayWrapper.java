package bytes;

import java.util.Arrays;

import encoding.HexCodec;

/**
 * An in-memory immutable array of bytes.
 *
 * <p>WARNING: This class will create a copy of the given {@code byte[]} in order to achieve
 * immutability.
 */
public final class ByteArrayWrapper {
  /**
   * Holds a private copy that is never handed out, so the contents cannot change after
   * construction.
   */
  private final byte[] bytes; // not null

  private ByteArrayWrapper(final byte[] bytes, final int offset, final int length) {
    // Copies only the requested range. For example, wrapRange({1,2,3}, 1, 2) holds {2,3}.
    this.bytes = new byte[length];
    // offset + length must not exceed bytes.length; out-of-range values throw from
    // System.arraycopy, and a negative length throws from the array creation first.
    System.arraycopy(bytes, offset, this.bytes, 0, length);
  }

  /**
   * Creates a wrapper for the given {@code byte[]}.
   *
   * @param bytes must not be null
   * @return a wrapper for the given array, never null
   * @throws NullPointerException if {@code bytes} is null
   */

  public static ByteArrayWrapper wrap(final byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException("data must be non-null");
    }
    return wrapRange(bytes, 0, bytes.length);
  }

  /**
   * Creates a wrapper for a range in the given {@code byte[]}.
   *
   * @param bytes must not be null
   * @param offset starting offset, must be non-negative and equal or less than the array length
   * @param length length of the range, must be non-negative and equal or less than the array length
   * @return a wrapper for the specified part of the given array, never null
   * @throws NullPointerException if {@code bytes} is null
   */

  public static ByteArrayWrapper wrapRange(
      final byte[] bytes, final int offset, final int length) {
    if (bytes == null) {
      throw new NullPointerException("data must be non-null");
    }
    return new ByteArrayWrapper(bytes, offset, length);
  }

  /**
   * Returns a byte array with the contents of this wrapper, never null.
   * <br><b>Important</b>: Always returns a copy to remain immutable.
   * @return a byte array with the contents of this wrapper, never null
   */

  public byte[] toByteArray() {
    final byte[] bytes = this.bytes;
    final byte[] copy = new byte[bytes.length];
    System.arraycopy(bytes, 0, copy, 0, bytes.length);
    return copy;
  }

  @Override
  public boolean equals(Object object) {
    // Null and other types compare unequal. Equality is by content, not identity.
    if (!(object instanceof ByteArrayWrapper)) return false;
    final byte[] left = ((ByteArrayWrapper) object).bytes;
    final byte[] right = this.bytes;
    return Arrays.equals(left, right);
  }

  @Override
  public int hashCode() {
    // Content-based hash, consistent with equals.
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    return "Bytes(" + HexCodec.encode(bytes) + ")";
  }
}
