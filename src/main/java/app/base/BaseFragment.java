package app.base;

import c.l.b.m;

/**
 * Common supertype for the app's fragments; adds no members of its own.
 */
public abstract class BaseFragment extends m {

}
