/*
 * Receives one page of idiom strings once IdiomLoader has read them.
 */
package app.idiom.main.core.data;

import java.util.List;

public interface IdiomCallback {
    void onLoaded(List<String> idioms);
}
