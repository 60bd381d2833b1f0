package app.json;

import kotlinx.serialization.json.internal.PolymorphismValidator;
import kotlinx.serialization.modules.EmptySerializersModule;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleJson extends Json {
   public ModuleJson(JsonConfiguration configuration, SerializersModule module) {
      Intrinsics.checkNotNullParameter(module, "module");
      super(configuration, module);
      // Validation is skipped for the empty module. Otherwise every polymorphic registration is
      // checked against this configuration's array-polymorphism flag and class discriminator.
      if(!(Intrinsics.areEqual(module,EmptySerializersModule.INSTANCE))) {
         boolean useArrayPolymorphism = configuration.useArrayPolymorphism;
         String classDiscriminator = configuration.classDiscriminator;
         module.dumpTo(new PolymorphismValidator(useArrayPolymorphism, classDiscriminator));
      }

   }
}
