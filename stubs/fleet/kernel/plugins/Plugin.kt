// Stand-in for the host editor's plugin API.
package fleet.kernel.plugins

interface Plugin<T> {
  interface Key<T>
  val key: Key<T>
  fun ContributionScope.load(pluginScope: PluginScope)
}

class PluginScope

class ContributionScope : HashMap<String, Any>()
