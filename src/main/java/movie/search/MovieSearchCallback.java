/*
 * Declares one no-argument callback method, onSearchDone, for implementers.
 */
package movie.search;

public interface MovieSearchCallback {
    void onSearchDone();
}
