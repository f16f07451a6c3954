// Stand-in: billing log levels, written from their callers.
package b.a.a.y0;

/** Log levels. */
public enum l { DEBUG, RC_SUCCESS }
