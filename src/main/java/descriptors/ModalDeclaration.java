/*
 * Member declaration that can report whether it is final.
 */
package descriptors;

public interface ModalDeclaration extends MemberDeclaration {
    boolean isFinal();
}
