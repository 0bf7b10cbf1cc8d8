// Stand-in for App Inventor's Component: what a screen holds and dispatches events for.
package com.google.appinventor.components.runtime;

/**
 * Empty here; App Inventor's Component also declares constants and methods.
 */
public interface Component {
}
