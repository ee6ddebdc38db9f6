/*
 * Registers Rust support with the AI frontend on load: a syntax-tree context collector built from
 * Rust element types, and a regex producer that finds declarations by name in source text.
 */
package fleet.plugins.rust.ai

import fleet.ai.frontend.api.DefaultClassSyntaxTreeNodeCollector
import fleet.ai.frontend.api.DefaultFieldSyntaxTreeNodeCollector
import fleet.ai.frontend.api.DefaultFunctionSyntaxTreeNodeCollector
import fleet.ai.frontend.api.grammaticRegExpProducer
import fleet.ai.frontend.api.syntaxTreeContextCollector
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope
import fleet.language.rust.rustId
import org.rust.lang.core.psi.RsElementTypes

class RustAiPlugin : Plugin<Unit> {
  companion object : Plugin.Key<Unit>
  override val key: Plugin.Key<Unit> = RustAiPlugin

  override fun ContributionScope.load(pluginScope: PluginScope) {
    // The lambda's argument goes only to the class collector. Struct and impl items count as
    // classes with MEMBERS as their body, functions use BLOCK, and named field declarations count
    // as fields.
    syntaxTreeContextCollector(rustId) {
      listOf(
        DefaultClassSyntaxTreeNodeCollector(it, listOf(RsElementTypes.STRUCT_ITEM, RsElementTypes.IMPL_ITEM), listOf(RsElementTypes.MEMBERS)),
        DefaultFunctionSyntaxTreeNodeCollector(listOf(RsElementTypes.FUNCTION), listOf(RsElementTypes.BLOCK)),
        DefaultFieldSyntaxTreeNodeCollector(listOf(RsElementTypes.NAMED_FIELD_DECL))
      )
    }

    grammaticRegExpProducer(rustId, RustGrammaticRegExpProducer())
  }
}
