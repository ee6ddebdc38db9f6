/*
 * Builds one regex per declaration kind that finds a given Rust name.
 */
package fleet.plugins.rust.ai

import fleet.ai.frontend.api.GrammaticRegExpProducer

class RustGrammaticRegExpProducer : GrammaticRegExpProducer {

  override fun produceFunctionExpressions(nameOfObject: String): List<String> {
    return listOf("\\bfn\\s+$nameOfObject(\\s*<.*>\\s*)?\\b")
  }

  override fun produceClassExpressions(nameOfObject: String): List<String> {
    // For example, "struct Foo" matches through the whitespace branch, and "impl<T> Foo" through
    // the generic branch.
    return listOf("(impl|trait|struct|enum|type)(\\s*<.*>\\s*|\\s+)$nameOfObject\\b")
  }

  override fun produceFieldExpressions(nameOfObject: String): List<String> {
    return listOf("\\b$nameOfObject\\b\\s*(:|=)")
  }

}
