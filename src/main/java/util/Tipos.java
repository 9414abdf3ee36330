/*
 * Declares an empty interface in the util package, with no members.
 */
package util;

public interface Tipos {
}
