/*
 * Json format built from a given configuration and serializers module. Unless the module is the
 * empty module, it is checked at construction against the configuration's array-polymorphism flag
 * and class discriminator.
 */
package app.json;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.PolymorphismValidator;
import kotlinx.serialization.modules.SerializersModuleKt;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleJson extends Json {
   public ModuleJson(JsonConfiguration configuration, SerializersModule module) {
      super(configuration, module);
      Intrinsics.checkNotNullParameter(module, "module");
      // dumpTo passes every registration in the module to the validator, and a registration it
      // rejects makes the constructor throw.
      if(!(Intrinsics.areEqual(module,SerializersModuleKt.getEmptySerializersModule()))) {
         boolean useArrayPolymorphism = configuration.getUseArrayPolymorphism();
         String classDiscriminator = configuration.getClassDiscriminator();
         module.dumpTo(new PolymorphismValidator(useArrayPolymorphism, classDiscriminator));
      }

   }
}
