/*
 * Supplies the label, icon and error flag that a dropdown shows for an entry, choosing by the
 * entry's runtime type. All three public methods test the types in the same order, Translatable
 * first, so a value matching several types takes the earliest branch. Features and feature-typed
 * variables get a point, line or plane icon in a defined or undefined form, and unregistered
 * variables are flagged as errors.
 */
package com.ur.urcap.ui.components.impl;

import com.ur.domain.Settings;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.resources.ImageResource;
import com.ur.swing.RenderingStrategy;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.api.ui.component.Translatable;
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.urcap.installation.feature.FeatureImpl;

import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.program.services.GeomFeatureVariable;

import javax.swing.Icon;

import org.apache.commons.lang3.text.WordUtils;

public class URCapDropdownRenderingStrategy implements RenderingStrategy {

   /**
    * Underscore is the only separator, used both to find word starts for capitalisation and to
    * split words with spaces in enum labels.
    */
   private static final char[] WORD_SEPARATORS = new char[] { '_' };

   @Override
   public String getText(Object value) {
      if (value instanceof Translatable) {
         Translatable translatable = (Translatable) value;
         return translatable.getTranslatedText(Settings.getLanguage().getLocale());
      } else if (value instanceof Icon) {
         return "";
      } else if (value instanceof Enum) {
         return getEnumText((Enum)value);
      } else if (value instanceof IO) {
         IO io = (IO) value;
         return io.getName();
      }  else if (value instanceof FeatureImpl) {
         Feature feature = (Feature) value;
         return feature.getName();
      }  else if (value instanceof AbstractVariable) {
         return ((AbstractVariable) value).getDisplayName();
      }
      // Null gives an empty label; any other unmatched type falls back to toString.
      return value == null ? "" : value.toString();
   }

   @Override
   public Icon getIcon(Object value) {
      if (value instanceof Translatable) {
         return null;
      } else if (value instanceof Icon) {
         return (Icon) value;
      } else if (value instanceof Enum) {
         return null;
      } else if (value instanceof IO) {
         return null;
      } else if (value instanceof FeatureImpl) {
         FeatureImpl feature = (FeatureImpl) value;
         // Passes the runtime class so getFeatureIcon can pick the shape by which feature
         // interface it implements.
         return getFeatureIcon(feature.isDefined(), feature.getClass());
      } else if (value instanceof AbstractVariable) {
         AbstractVariable variable = (AbstractVariable) value;
         // Only feature-typed variables get an icon; other variable types show text only.
         if (variable.getType() == Variable.Type.FEATURE) {
            return getFeatureVariableIcon(variable);
         }
         return null;
      } else return null;
   }

   @Override
   public boolean hasError(Object value) {
      if (value instanceof Translatable) {
         return false;
      } else if (value instanceof Icon) {
         return false;
      } else if (value instanceof Enum) {
         return false;
      } else if (value instanceof IO) {
         return false;
      } else if (value instanceof FeatureImpl) {
         return false;
      } else if (value instanceof AbstractVariable) {
         AbstractVariable variable = (AbstractVariable) value;
         // Every other type is never flagged; only a variable that is no longer registered is
         // shown in error.
         return !variable.isRegistered();
      } else return false;
   }

   /**
    * Resolves the variable to its underlying geometry node and maps the node kind to the matching
    * feature interface so the same icon table is reused. Returns null if the variable is not
    * geometric, dereferences to null, or is another node kind.
    */
   private Icon getFeatureVariableIcon(AbstractVariable variable) {
      com.ur.view.variables.core.Variable realVar = variable.getRealVariable();
      if (realVar instanceof GeomFeatureVariable) {
         GeomFeatureVariable geomFeatureVariable = (GeomFeatureVariable) realVar;
         GeomFeature feature = geomFeatureVariable.dereference();
         if (feature != null) {
            boolean isDefined = !feature.isUndefined();

            if (feature instanceof GeomPoseNode) {
               return getFeatureIcon(isDefined, FeaturePoint.class);
            } else if (feature instanceof GeomLineNode) {
               return getFeatureIcon(isDefined, FeatureLine.class);
            } else if (feature instanceof GeomPlaneNode) {
               return getFeatureIcon(isDefined, FeaturePlane.class);
            }
         }
      }
      return null;
   }

   /**
    * Uses isAssignableFrom so any subclass or implementation of the point, line or plane interface
    * matches; a class matching none gets no icon.
    */
   private Icon getFeatureIcon(boolean isDefined, Class<? extends Feature> featureClass) {
      if (FeaturePoint.class.isAssignableFrom(featureClass)) {
         return isDefined ? ImageResource.programnodeGeomPointOk() : ImageResource.programnodeGeomPointUndefined();
      } else if (FeatureLine.class.isAssignableFrom(featureClass)) {
         return isDefined ? ImageResource.programnodeGeomLineOk() : ImageResource.programnodeGeomLineUndefined();
      } else if (FeaturePlane.class.isAssignableFrom(featureClass)) {
         return isDefined ? ImageResource.programnodeGeomPlaneOk() : ImageResource.programnodeGeomPlaneUndefined();
      } else return null;
   }

   /**
    * Example: LINEAR_MOVE becomes Linear_Move after capitalizeFully with '_' as delimiter, stays
    * the same after capitalize, then each '_' is replaced to give Linear Move.
    */
   private String getEnumText(Enum<?> enumeration) {
      String enumString = WordUtils.capitalizeFully(enumeration.toString(), WORD_SEPARATORS);
      enumString = WordUtils.capitalize(enumString);
      for (char separator : WORD_SEPARATORS) {
         // replaceAll takes a regex; '_' has no special meaning, so it is replaced literally.
         enumString = enumString.replaceAll(Character.toString(separator), " ");
      }
      return enumString;
   }
}
