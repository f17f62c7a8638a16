/*
 * Four constants, ALL, LEFT, RIGHT and NONE, with no fields or behaviour of their own.
 */
package app.obrarix;

public enum Direction {
    ALL, LEFT, RIGHT, NONE
}
