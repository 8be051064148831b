/*
 * Empty abstract serializable base with a fixed serialVersionUID, so serialized instances of
 * subclasses keep a stable class identity.
 */
package alvinor;

import java.io.Serializable;

public abstract class Rectangle implements Serializable {

    private static final long serialVersionUID = -4345857070255674764L;
}
