// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (its element names are private there):
// names are the element names.
package descriptors;

public abstract class PluginGeneratedSerialDescriptor implements kotlinx.serialization.descriptors.SerialDescriptor {
    public String[] names;
}
