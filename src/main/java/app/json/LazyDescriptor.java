/*
 * Serial descriptor that builds its real descriptor only when a query first needs it, then
 * forwards the name, kind and element queries to it. The producer runs through Kotlin's lazy,
 * whose default mode is synchronized. Nullability, class annotations and inline status are
 * answered directly and never build the delegate.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class LazyDescriptor implements SerialDescriptor {
   public final Lazy lazyDescriptor;
   public LazyDescriptor(Function0<? extends SerialDescriptor> producer) {
      super();
      this.lazyDescriptor = LazyKt.lazy(producer);
   }
   @Override
   public boolean isNullable() {
      // Answered without running the producer: always non-nullable, whatever the produced
      // descriptor would say.
      return false;
   }
   @Override
   public String getSerialName() {
      return this.getDescriptor().getSerialName();
   }
   @Override
   public int getElementIndex(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return this.getDescriptor().getElementIndex(name);
   }
   @Override
   public SerialKind getKind() {
      return this.getDescriptor().getKind();
   }
   @Override
   public int getElementsCount() {
      return this.getDescriptor().getElementsCount();
   }
   @Override
   public String getElementName(int index) {
      return this.getDescriptor().getElementName(index);
   }
   @Override
   public List<Annotation> getAnnotations() {
      // Class-level annotations are always empty here, while element annotations come from the
      // produced descriptor.
      return EmptyList.INSTANCE;
   }
   @Override
   public boolean isInline() {
      // Also answered without running the producer.
      return false;
   }
   @Override
   public List<Annotation> getElementAnnotations(int index) {
      return this.getDescriptor().getElementAnnotations(index);
   }
   @Override
   public SerialDescriptor getElementDescriptor(int index) {
      return this.getDescriptor().getElementDescriptor(index);
   }
   @Override
   public boolean isElementOptional(int index) {
      return this.getDescriptor().isElementOptional(index);
   }
   public SerialDescriptor getDescriptor() {
      // The first call runs the producer and later calls return the same cached descriptor. An
      // exception from the producer reaches the caller.
      return (SerialDescriptor)(this.lazyDescriptor.getValue());
   }
}
