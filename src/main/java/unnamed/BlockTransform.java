/*
 * One-method contract taking an input byte array and an output byte array.
 */
package unnamed;

interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
