package app.base;

import c.b.c.j_2;

/**
 * Common supertype for the app's activities; declares nothing of its own.
 */
public abstract class BaseActivity extends j_2 {

}
