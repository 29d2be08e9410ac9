/*
 * Builds the View menu and keeps its labels current. The constructor adds five fixed items in a
 * fixed order: examples, comments, data sets, configuration and colour scheme. Each item is bound
 * to an action made with the main frame and the class token, then gets its text and mnemonic from
 * PelneTro.TheText and PelneTro.TheMnemonics. addTabMenu adds one item per tab after the fixed
 * ones and hands that item back to the TabMenu, so removeTabMenu can later remove the same
 * instance. Instances come only from create, and updateText re-reads the fixed labels.
 */
package pelnetro.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class ViewMenu extends JMenu
   // top-level View menu with items for examples, comments, data sets, configuration and colour schemes
{
   /**
    * Token that create and updateText compare by reference. Because it is a compile-time constant,
    * an equal string literal anywhere is the same interned instance and passes, while an equal
    * string built at run time does not.
    */
   static final String Copyright = "\251  J Doe";

   private JMenuItem ViewCommentsMI;
   private JMenuItem ViewDataSetsMI;
   private JMenuItem ConfigurationMI;
   private JMenuItem ShowExamplesMI;
   private JMenuItem SelectColourSchemeMI;

   /**
    * Main frame passed to every action this menu creates, including the per-tab actions.
    */
   private PelneTro ThePelneTro;

   private ViewMenu( PelneTro gui )
   {
      // JMenu's constructor takes the menu title, so the label must be looked up before the field
      // assignments below.
      super( PelneTro.TheText.view( "\251  J Doe 2012-2014"));
      this.ThePelneTro = gui;

      this.setMnemonic( PelneTro.TheMnemonics.view( "\251  J Doe 2012-2014"));

      // A JMenuItem built from an Action takes its label from the action's name; the setText call
      // that follows replaces it with the looked-up text.
      ShowExamplesAction showExamplesAction = ShowExamplesAction.create( this.ThePelneTro, Copyright);
      this.ShowExamplesMI = new JMenuItem( showExamplesAction);
      this.ShowExamplesMI.setText( PelneTro.TheText.showExamples( "\251  J Doe 2012-2014"));
      this.ShowExamplesMI.setMnemonic( PelneTro.TheMnemonics.showExamples( "\251  J Doe 2012-2014"));
      this.add( this.ShowExamplesMI);

      ViewCommentsAction viewCommentsAction = ViewCommentsAction.create( this.ThePelneTro, Copyright);
      this.ViewCommentsMI = new JMenuItem( viewCommentsAction);
      this.ViewCommentsMI.setText( PelneTro.TheText.comments( "\251  J Doe 2012-2014"));
      this.ViewCommentsMI.setMnemonic( PelneTro.TheMnemonics.comments( "\251  J Doe 2012-2014"));
      this.add( this.ViewCommentsMI);

      ViewDataSetsAction viewDataSetsAction = ViewDataSetsAction.create( this.ThePelneTro, Copyright);
      this.ViewDataSetsMI = new JMenuItem( viewDataSetsAction);
      this.ViewDataSetsMI.setText( PelneTro.TheText.dataSets( "\251  J Doe 2012-2014"));
      this.ViewDataSetsMI.setMnemonic( PelneTro.TheMnemonics.dataSets( "\251  J Doe 2012-2014"));
      this.add( this.ViewDataSetsMI);

      ConfigurationAction configurationAction = ConfigurationAction.create( this.ThePelneTro, Copyright);
      this.ConfigurationMI = new JMenuItem( configurationAction);
      this.ConfigurationMI.setText( PelneTro.TheText.configuration( "\251  J Doe 2012-2014"));
      this.ConfigurationMI.setMnemonic( PelneTro.TheMnemonics.configuration( "\251  J Doe 2012-2014"));
      this.add( this.ConfigurationMI);

      SelectColourSchemeAction selectColourSchemeAction = SelectColourSchemeAction.create( this.ThePelneTro, Copyright);
      this.SelectColourSchemeMI = new JMenuItem( selectColourSchemeAction);
      this.SelectColourSchemeMI.setText( PelneTro.TheText.selectColourScheme( "\251  J Doe 2012-2014"));
      this.SelectColourSchemeMI.setMnemonic( PelneTro.TheMnemonics.selectColourScheme( "\251  J Doe 2012-2014"));
      this.add( this.SelectColourSchemeMI);
   }

   public static ViewMenu create( PelneTro gui, String token)
   {
      // The token is checked outside the try, so a wrong token reaches the caller as
      // IllegalArgumentException instead of being reported.
      if( Copyright != token) throw new IllegalArgumentException();

      // Any exception while building the items or actions is reported and turned into a null
      // return, so callers must handle null.
      try{ return new ViewMenu( gui);}
      catch( Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   void addTabMenu( TabMenu tabMenu)
   {
      tabMenu.getTabIndex();
      String title = tabMenu.getTabTitle();
      tabMenu.getTabComponent();
      // The action gets the TabMenu itself, so choosing this item acts on that tab; the label is
      // the tab title read just before.
      TabAction tabAction = TabAction.create( tabMenu, this.ThePelneTro, Copyright);
      JMenuItem tabMI = new JMenuItem( tabAction); tabMI.setText( title);
      this.add( tabMI);
      // Storing the item on the TabMenu is what lets removeTabMenu find it later.
      tabMenu.setMenuItem( tabMI);
   }

   boolean removeTabMenu( TabMenu tabMenu)
   {
      JMenuItem tabMI = tabMenu.getMenuItem();
      this.remove( tabMI);
      // Returns true on every call, whatever remove did.
      return true;
   }

   /**
    * Only the fixed items get their text and mnemonics from PelneTro.TheText and
    * PelneTro.TheMnemonics again. The token is checked by reference, as in create.
    */
   public void updateText( String token)
   {
      // The check comes before any change, so a wrong token leaves every label as it was.
      if( Copyright != token) throw new IllegalArgumentException();
      this.setText( PelneTro.TheText.view( "\251  J Doe 2012-2014"));
      this.setMnemonic( PelneTro.TheMnemonics.view( "\251  J Doe 2012-2014"));
      this.ShowExamplesMI.setText( PelneTro.TheText.showExamples( "\251  J Doe 2012-2014"));
      this.ShowExamplesMI.setMnemonic( PelneTro.TheMnemonics.showExamples( "\251  J Doe 2012-2014"));
      this.ViewCommentsMI.setText( PelneTro.TheText.comments( "\251  J Doe 2012-2014"));
      this.ViewCommentsMI.setMnemonic( PelneTro.TheMnemonics.comments( "\251  J Doe 2012-2014"));
      this.ViewDataSetsMI.setText( PelneTro.TheText.dataSets( "\251  J Doe 2012-2014"));
      this.ViewDataSetsMI.setMnemonic( PelneTro.TheMnemonics.dataSets( "\251  J Doe 2012-2014"));
      this.ConfigurationMI.setMnemonic( PelneTro.TheMnemonics.configuration( "\251  J Doe 2012-2014"));
      this.ConfigurationMI.setText( PelneTro.TheText.configuration( "\251  J Doe 2012-2014"));
      this.SelectColourSchemeMI.setText( PelneTro.TheText.selectColourScheme( "\251  J Doe 2012-2014"));
      this.SelectColourSchemeMI.setMnemonic( PelneTro.TheMnemonics.selectColourScheme( "\251  J Doe 2012-2014"));
   }
}
