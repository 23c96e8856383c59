// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (minified name; its element names are private there).
package descriptors;

public abstract class GeneratedDescriptor implements kotlinx.serialization.descriptors.SerialDescriptor {
    public String[] elementNames;
}
