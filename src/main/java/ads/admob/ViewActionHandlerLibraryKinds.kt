package ads.admob

import app.ads.config.CallbackDispatcher
import client.ApiClient
import clientplugins.DefaultsPlugin
import clientplugins.SettingsPlugin
import contentplugins.ContentPlugin
import database.DatabaseConfig
import database.DatabaseModule
import http.HttpOwner
import http.PluginConfigurer
import httpclient.ConfigBuilder

/**
 * The cases of ViewActionHandler that the minifier merged in from supabase-kt: creating the Postgrest
 * plugin (12; PostgrestImpl is internal to the library) and configuring its Ktor HTTP client (17; the
 * lambdas read KtorSupabaseHttpClient's private key and timeout). The served supabase-kt holds these
 * lambdas itself and nothing in the app builds these kinds; the bodies stand here as they were, outside
 * the build (build-excludes.txt).
 */
internal class ViewActionHandlerLibraryKinds(private val caseId: Int, private val boundReceiver: Any?, private val boundArgument: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(value: Any?): Any? {
        when (caseId) {
            12 -> {
                val client = value as ApiClient
                val config = boundArgument as DatabaseConfig
                // This is the only branch that returns a value other than Unit.
                return DatabaseModule(client, config)
            }
            17 -> {
                val builder = value as ConfigBuilder
                val owner = boundReceiver as HttpOwner
                val modifyBlocks = boundArgument as ArrayList<(ConfigBuilder) -> Any?>
                // The three plugins are installed in this fixed order before the caller's modify
                // blocks run, so those blocks see a builder that already has them.
                builder.install(DefaultsPlugin.Key, PluginConfigurer(owner, 0))
                builder.install(ContentPlugin.Key, CallbackDispatcher(1))
                builder.install(SettingsPlugin.Key, PluginConfigurer(owner, 1))
                // Blocks are applied in list order. A later block can change what an earlier one
                // set.
                modifyBlocks.forEach { _it -> _it.invoke(builder) }
            }
        }
        return Unit
    }
}
