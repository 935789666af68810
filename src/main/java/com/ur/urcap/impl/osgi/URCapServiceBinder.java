/*
 * Registers, through a Binder, the implementations behind the URCap exception handling and
 * framework adapter interfaces, an extension that runs before an installation is set, and the
 * exception handler instance given to the constructor. All of the registration happens in bind,
 * and load adds nothing.
 */
package com.ur.urcap.impl.osgi;

import com.ur.exception.CustomUncaughtExceptionHandler;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.urcap.exception.FrameworkAdapter;
import com.ur.urcap.exception.OSGiFrameworkAdapter;
import com.ur.urcap.exception.UncaughtURCapExceptionHandler;
import com.ur.view.domain.installation.PreSetInstallation;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;
import com.ur.view.polyscope.module.urcaps.ExceptionHandlingImpl;

/**
 * This class is responsible for setting up the bindings for the URCap
 * services.
 */
public class URCapServiceBinder implements ServicesBinder {

   /**
    * Supplied by the creator and bound as an instance rather than a class, so the binder receives
    * this exact object and not a type to construct.
    */
   private final UncaughtURCapExceptionHandler uncaughtExceptionHandler;

   public URCapServiceBinder(UncaughtURCapExceptionHandler uncaughtExceptionHandler){
      this.uncaughtExceptionHandler = uncaughtExceptionHandler;
   }

   public void bind(Binder binder) {
      binder.bindClass(ExceptionHandling.class, ExceptionHandlingImpl.class);

      // Contribution data of legacy installations is cleared when an installation is set
      binder.bindToExtensionPoint(PreSetInstallation.class, ClearContributionsDataForLegacyInstallation.class);
      binder.bindClass(FrameworkAdapter.class, OSGiFrameworkAdapter.class);
      // The handler is the one object passed to the constructor, so it must be ready to use before
      // bind is called.
      binder.bindInstance(CustomUncaughtExceptionHandler.class, uncaughtExceptionHandler);
   }

   /**
    * Builds nothing, because this binder does all of its work in bind.
    */
   public void load(Builder builder) {
   }
}
