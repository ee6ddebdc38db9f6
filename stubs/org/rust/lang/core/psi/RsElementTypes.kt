// Stand-in for the host editor's Rust element types.
package org.rust.lang.core.psi

enum class RsElementTypes { STRUCT_ITEM, IMPL_ITEM, MEMBERS, FUNCTION, BLOCK, NAMED_FIELD_DECL }
