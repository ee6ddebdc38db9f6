/*
 * Loads the plugin into a fresh scope and checks that it registers the Rust collectors and a
 * producer whose patterns match where a name is defined, not where it is used.
 */
package fleet.plugins.rust.ai

import fleet.ai.frontend.api.*
import fleet.kernel.plugins.*
import org.rust.lang.core.psi.RsElementTypes.*
import kotlin.test.*

class RustAiPluginTest {
  val scope = ContributionScope().apply { with(RustAiPlugin()) { load(PluginScope()) } }

  @Test
  fun loadRegistersCollectors() {
    assertEquals(listOf(
      DefaultClassSyntaxTreeNodeCollector("rust", listOf(STRUCT_ITEM, IMPL_ITEM), listOf(MEMBERS)),
      DefaultFunctionSyntaxTreeNodeCollector(listOf(FUNCTION), listOf(BLOCK)),
      DefaultFieldSyntaxTreeNodeCollector(listOf(NAMED_FIELD_DECL))
    ), scope["rust collectors"])
  }

  @Test
  fun expressionsFindDefinitionsNotUses() {
    val lines = listOf("struct Point { x: f64 }", "impl<T> Point {}", "fn norm(p: Point) { p.x }")
    // Keeps the lines in which any produced pattern occurs.
    fun find(expressions: List<String>) = lines.filter { line -> expressions.any { Regex(it) in line } }
    with(scope["rust producer"] as GrammaticRegExpProducer) {
      // Point matches the struct and the generic impl, but not the parameter type in norm.
      assertEquals(lines.take(2), find(produceClassExpressions("Point")))
      assertEquals(lines.drop(2), find(produceFunctionExpressions("norm")))
      assertEquals(lines.take(1), find(produceFieldExpressions("x")))
    }
  }
}
