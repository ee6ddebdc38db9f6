// Stand-in for the host editor's Rust language id.
package fleet.language.rust

val rustId = "rust"
