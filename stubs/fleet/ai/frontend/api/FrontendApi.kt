// Stand-in for the host editor's AI frontend API; its main does the host's part.
package fleet.ai.frontend.api

import fleet.kernel.plugins.*
import fleet.plugins.rust.ai.RustAiPlugin
import java.io.File

/**
 * Loads the Rust plugin into a map, then prints each line of file args[0] that matches its
 * producer's patterns for args[1], numbered from one.
 */
interface GrammaticRegExpProducer {
  fun produceFunctionExpressions(nameOfObject: String): List<String>
  fun produceClassExpressions(nameOfObject: String): List<String>
  fun produceFieldExpressions(nameOfObject: String): List<String>
}

data class DefaultClassSyntaxTreeNodeCollector(val language: String, val types: List<*>, val bodyTypes: List<*>)
data class DefaultFunctionSyntaxTreeNodeCollector(val types: List<*>, val bodyTypes: List<*>)
data class DefaultFieldSyntaxTreeNodeCollector(val types: List<*>)

fun ContributionScope.syntaxTreeContextCollector(language: String, collectors: (String) -> List<*>) = put("$language collectors", collectors(language))
fun ContributionScope.grammaticRegExpProducer(language: String, producer: GrammaticRegExpProducer) = put("$language producer", producer)

fun main(args: Array<String>) {
  val scope = ContributionScope().apply { with(RustAiPlugin()) { load(PluginScope()) } }
  scope.forEach(::println)
  val expressions = (with(scope["rust producer"] as GrammaticRegExpProducer) {
    produceFunctionExpressions(args[1]) + produceClassExpressions(args[1]) + produceFieldExpressions(args[1])
  }).map(::Regex)
  File(args[0]).readLines().forEachIndexed { index, line ->
    if (expressions.any { it in line }) println("${index + 1}: $line")
  }
}
