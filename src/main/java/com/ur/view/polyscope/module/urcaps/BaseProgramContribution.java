package com.ur.view.polyscope.module.urcaps;

import com.ur.lang.StringUtils;
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.urcap.domain.variable.VariableFactoryImpl;
import com.ur.view.scripting.ChildrenScriptWriter;
import com.ur.view.scripting.ScriptWriter;
import com.ur.view.variables.core.Variable;

import gui.program.ContributableProgramNode;
import gui.program.Contribution;
import gui.program.TypedProgramNodeModel;
import gui.tools.LanguagePack;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

/**
 * BaseProgramContribution. Base class for URCap program node contributions.
 */
public abstract class BaseProgramContribution implements gui.program.Contribution
{
    private final VariableFactoryImpl variableFactory;

    protected String URCapName = "";
    protected String URCapDeveloper = "";
    protected String URCapProgramNodeType = "";
    protected String className = "";
    protected String id = "";
    protected ContributableProgramNode node = null;
    protected TypedProgramNodeModel model = null;// the model of the node

    public BaseProgramContribution(VariableFactoryImpl variableFactory) {
        this.variableFactory = variableFactory;
    }

    @Override
    public void setId(String id)
    {
        // Null is stored as an empty string, so getId never returns null.
        this.id = id == null ? "" : id;
    }
    
    @Override
    public void setProgramNodeModel(TypedProgramNodeModel model)
    {
        this.model = model ;
    }

    @Override
    public TypedProgramNodeModel getProgramNodeModel()
    {
        return this.model ;
    }
    
    public void setNode(ContributableProgramNode node)
    {
        this.node = node ;
    }

    public boolean isChildrenAllowed()
    {
        // We allow children for all URCaps program nodes
        return true ;
    }
    
    public boolean isPlaceHolderRequired()
    {
        return true ;
    }
    
    /**
     * Gets the id. This is the storage for the id for the Node.
     * @return the String containing the id.
     */
    @Override
    public String getId()
    {
        return id ;
    }
    
    /*
     * This method can be implemented to query methods in the registered bundle
     * that is the URCap. If the string is not defined in the bundle the null or
     * empty string will be returned
     */
    public String getBundleAttribute(String attributeName)
    {
        // Override if you have something to return
        return "" ;
    }
    

    public String getTitle()
    {
        return LanguagePack.getTextResource().missingUrcap();
    }

    /*
     * The title displayed on the program tree. Uses the node type if available.
     */
    public String getTreeTitle() {
        String type = getURCapProgramNodeType();
        // The node type already falls back to className, so this default applies only when both
        // are empty.
        if (type.isEmpty())
            type = LanguagePack.getTextResource().URCap();
        return LanguagePack.getTextResource().missingUrcapName(type);
    }
    
    public JComponent getErrorView() {
        return null;
    }

    /*
     * parameter node is ignored
     */
    protected boolean hasURCapDetails(ContributableProgramNode node)
    {
        // True when any of type, name or developer is non-blank after trimming. For example, type
        // "", name "  " and developer "" give false.
        String type = StringUtils.trim(getURCapProgramNodeType());
        String name = StringUtils.trim(getURCapName());
        String dev = StringUtils.trim(getURCapDeveloper());
        String combo = type+name+dev;
        return (!combo.isEmpty());
    }
    
    protected String getLabelStatement(boolean hasDetails) {
        return hasDetails ? LanguagePack.getTextResource().urcapMissingStatement() : LanguagePack.getTextResource().urcapBrokenStatement();
    }

    protected String getLabelUrcapType() {
        return LanguagePack.getTextResource().programNodeTypeRaw();
    }

    protected String getLabelUrcapName() {
        return LanguagePack.getTextResource().urcapNameColon();
    }

    protected String getLabelDeveloper() {
        return LanguagePack.getTextResource().urcapDeveloper();
    }

    protected String getLabelSuggestion(boolean hasDetails) {
        return hasDetails ? LanguagePack.getTextResource().urcapMissingSuggestion() : LanguagePack.getTextResource().urcapBrokenSuggestion();
    }
    
    public boolean openView() {
        return true;
    }

    public void closeView() {
    }

    public boolean isUndefined()
    {
        return true ;
    }
    
    /*
     * Return true if the program node is defined in a third party URCap
     */
    public boolean isThirdParty()
    {
        return true ;
    }
    
    public ScriptWriter generateScriptCode(ScriptWriter writer, ChildrenScriptWriter childrenScriptWriter)
    {
        // Does nothing by default
        return writer ;
    }
    
    /*
     * Non-userInsertable means it cannot be inserted via the GUI. it can still
     * be generated internally.
     */
    public boolean isNonUserInsertable()
    {
        // This method can be overridden where needed
        return true ;
    }
    
    @Override
    public Contribution clone()
    {
        BaseProgramContribution node = null;
        try
        {
            // Object.clone copies fields shallowly, so the clone shares node and model with this
            // instance.
            node = (BaseProgramContribution) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // A CloneNotSupportedException is turned into an Error, so callers never see a null
            // result.
            throw new Error(e.toString());
        }
        return node ;
    }

    public ContributableProgramNode createNodeWithModelCloned()
    {
        return new ContributableProgramNode(clone());
    }
    
    /*
     * Copies the URCap meta info to another contribution
     * Do not override!
     */
    public void cloneMetaInfo(Contribution other) {
        // Other contribution types are left untouched. The id, node and model are never copied.
        if (other instanceof BaseProgramContribution) {
            BaseProgramContribution xNode = (BaseProgramContribution)other;
            xNode.URCapName = URCapName;
            xNode.URCapDeveloper = URCapDeveloper;
            xNode.URCapProgramNodeType = URCapProgramNodeType;
            xNode.className = className;
        }
    }

    /*
     * Getters and Setters for the URCap information
     */
    public String getURCapDeveloper() {
        return URCapDeveloper;
    }

    /*
     * Do not override!
     */
    public String getURCapProgramNodeType()
    {
        String type = URCapProgramNodeType;
        if (StringUtils.isNullOrEmpty(type)) {
            // Let the fictitious URCap program node type be the name of the
            // class of the
            // contribution if an empty node type was specified.
            type = className;
        }
        return type;
    }


    public String getURCapName() {
        return URCapName;
    }

    /*
     * Do not override
     */
    public void setURCapInfo(String className, String name, String developer, String type) {
        // Null arguments become empty strings. Only a URCap that is present refreshes them from
        // its bundle; a missing one keeps what it is given.
        this.className = className == null ? "" : className ;
        this.URCapName = name == null ? "" : name ;
        this.URCapDeveloper = developer== null ? "" : developer ;
        this.URCapProgramNodeType  = type == null ? "" : type ;
        if (this instanceof URCapContribution) {
            refreshURCapInfo();
        }
    }

    /*
     * Do not override
     */
    public void refreshURCapInfo() {
        // Replaces type, name and developer with getTitle and the bundle attributes, but keeps
        // className. In this base class these give the missing URCap text and empty strings.
        this.URCapProgramNodeType = getTitle();
        this.URCapName = getBundleAttribute("Bundle-Name");
        this.URCapDeveloper = getBundleAttribute("Bundle-Vendor");
    }
    
    public Collection<Variable> getReferencedVariables()
    {
        // A set, so a variable referenced under several keys is returned once.
        Set<Variable> variables = new HashSet<Variable>() ;
        // Requires the model to have been set through setProgramNodeModel.
        Iterator<Map.Entry<String,Object>> iterator = model.getTypedIterator() ;
        while(iterator.hasNext())
        {
            Map.Entry<String,Object> entry = iterator.next() ;
            Object value = entry.getValue() ;
            if(value instanceof AbstractVariable)
            {
                variables.add(((AbstractVariable)value).getRealVariable()) ;
            }
        }
        return variables ;
    }
    
    public boolean doSubstituteReference(Object variableToSubstitute, Object substitute)
    {
        // Iterates a copy while writing into the live model, so setObject does not disturb the
        // iteration.
        TypedProgramNodeModel cpnm = model.clone() ;
        Iterator<Map.Entry<String,Object>> iterator = cpnm.getTypedIterator() ;
        boolean substituted = false ;
        while(iterator.hasNext())
        {
            Map.Entry<String,Object> entry = iterator.next() ;
            Object value = entry.getValue() ;
            // A null original never matches, a non-Variable substitute is never used, and
            // substituting a variable with itself is skipped.
            if(true==isCorrectValue(variableToSubstitute, value)&&true==isSubstituteCorrectType(substitute)&&true==isSubstituteDifferentFromOriginal(variableToSubstitute,substitute))
            {
                // Every matching key gets its own newly created wrapper around the substitute.
                model.setObject(entry.getKey(), variableFactory.createVariable((Variable)substitute)) ;
                substituted = true ;
            }            
        }
        return substituted ;
    }
    
    private boolean isCorrectValue(Object variableToSubstitute,Object value)
    {
        boolean isCorrect = false ;
        if((value instanceof AbstractVariable)&&((AbstractVariable)value).getRealVariable()!=null)
        {
            if(((AbstractVariable)value).getRealVariable().equals(variableToSubstitute))
            {
                isCorrect = true ;
            }
        }
        return isCorrect ;
    }
    
    private boolean isSubstituteCorrectType(Object substitute)
    {
        boolean correctType = false ;
        if(substitute instanceof Variable)
        {
            correctType = true ;
        }
        return correctType ;
    }
    
    private boolean isSubstituteDifferentFromOriginal(Object variableToSubstitute,Object substitute)
    {
        boolean different = false ;
        if(variableToSubstitute!=null && !variableToSubstitute.equals(substitute))
        {
            different = true ;
        }        
        return different;
    }
    
    public void showExceptionDialog(Exception exception) {
    }

}
