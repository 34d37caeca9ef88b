/*
 * Marker interface that extends c0_2 and adds no members.
 */
package app.flow;

import descriptors.c0_2;

public interface ScopeAware extends c0_2 {
}
