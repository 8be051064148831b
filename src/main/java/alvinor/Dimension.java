/*
 * Empty abstract serializable base; its fixed serialVersionUID keeps the serialized class identity
 * stable across builds.
 */
package alvinor;

import java.io.Serializable;

public abstract class Dimension implements Serializable {

    private static final long serialVersionUID = 4723952579491349524L;
}
