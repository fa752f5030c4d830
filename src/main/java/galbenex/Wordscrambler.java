/*
 * Runs a two-tab Swing word-scramble game in one frame. On the Words tab each entry typed into the
 * text field is checked and, if accepted, appended as its own line to a read-only word list. On
 * the Game tab, Start or Restart splits that list into the array arr and the list list, picks a
 * random index and shows that word with its letters shuffled. A submitted answer is compared to
 * the word at that index; a correct one removes it from both collections and another is scrambled,
 * until none are left. All methods share the instance fields, and the game steps need arr and list
 * to have been built first by Start, Restart or a tab click while word editing is on.
 */
package galbenex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

public class Wordscrambler extends javax.swing.JFrame {
    
    /**
     * Position of the word being guessed in both arr and list; Reset sets it to 0, otherwise it is
     * chosen as (int)(Math.random() * arr.length), so it lies from 0 to the length minus one.
     */
    int rindex;
    /**
     * input holds the latest typed entry, input2 the whole word list text, arr the words split
     * from it, scrambled the shuffled text shown and currentword the word at rindex.
     */
    String input, input2, arr[], scrambled, currentword;
    /**
     * Holds the same words in the same order as arr; words are removed here and arr is rebuilt
     * from it, which keeps rindex pointing at the same word in both. Stays null until Start,
     * Restart or a tab click builds it.
     */
    List<String> list;
    
    public Wordscrambler() {
        initComponents();
        
    }
    
    //add word(s) from user(s)
    void inputfromuserwordpg(){
        // The field is cleared before validation, so a rejected entry is discarded and must be
        // typed again.
        input = userinput.getText();
        userinput.setText("");
        
        // Any digit anywhere rejects the entry: "ab3" shows this error and nothing is added.
        if((input.contains("0"))||(input.contains("1"))||(input.contains("2"))||(input.contains("3"))||(input.contains("4"))||(input.contains("5"))||(input.contains("6"))||(input.contains("7"))||(input.contains("8"))||(input.contains("9"))){
            JOptionPane.showMessageDialog(null,"Cannot enter numbers. Please enter words!","Error",JOptionPane.ERROR_MESSAGE);
        }else{
            // Any space or an empty entry rejects it, so only single words can be added, one per
            // line.
            if(input.contains(" ")||input.isEmpty()){
                JOptionPane.showMessageDialog(null,"This part cannot be blank. Please enter words!","Error",JOptionPane.ERROR_MESSAGE);
            }else{
                // Each accepted word ends with a newline, the separator that Start, Restart and a
                // tab click split on; adding "cat" then "dog" gives the text cat, newline, dog,
                // newline.
                wordlist.append(input+"\n");
            }
        }
    } 
    
    //make scrambled words
    void inputfromusergamepg(){
        // Precondition: arr is built and rindex is within it. The answer checked later is
        // arr[rindex] itself, not the scrambled text.
        currentword = arr[rindex];
        // Splitting on the empty string yields one-character strings, so "cat" becomes [c, a, t];
        // an empty word yields a single empty string and a blank label.
        String[] wordArr=currentword.split("");
        
        //scrambling
        for (int j = 0; j < wordArr.length; j++) { 
            //get a random index r anywhere in the word
            int r = (int)(Math.random() * (wordArr.length)); 
            //use a temp variable to hold on the value at wordArr[r]
            String temp = wordArr[r];   
            //swap values at r and j
            wordArr[r] = wordArr[j];
            // Each position j is swapped with a random position, which may be j itself; for [c, a,
            // t], r = 2 at j = 0 gives [t, a, c]. The result can equal the original word, for
            // example when every r equals j.
            wordArr[j] = temp;
        }
        
        //back to string 
        scrambled = "";
        // Joins the shuffled letters into one string; scrambled is reset just before so letters of
        // the previous word are not kept.
        for (int j = 0; j < wordArr.length; j++)
            scrambled += wordArr[j];
        
        // Only the label shows the shuffled form; nothing else reads scrambled.
        scrambledword.setText(scrambled);
    }
    
    //verify user's answer
    void check(){
        // A blank word list, such as after Reset, makes a submitted answer do nothing: no message
        // and no change.
        if(wordlist.getText().equals("")){
           return; 
        }else if(!useranswer.getText().equals(arr[rindex])){
            // String.equals is exact and case-sensitive, so "Cat" or "cat " counts as wrong when
            // the word is "cat".
            result.setText("Incorrect, try again!");
            useranswer.setText("");
        }else{
            result.setText("Correct, keep going!");
            useranswer.setText("");
            //remove the word that is guessed correct
            if(list.size()>0){
                // Removes by position, not by value, so if the same word was added twice only this
                // copy goes and the other must still be guessed.
                list.remove(rindex); //random index
                // arr is rebuilt from list after each removal so both keep the same order and a
                // fresh rindex points to the same word in each.
                arr=list.toArray(new String[list.size()]);
                
                if(list.size()>0){ 
                    // With two words left, Math.random() = 0.6 gives (int)(1.2) = 1, the second
                    // word.
                    rindex=(int)(Math.random() * arr.length);
                    inputfromusergamepg();
                }else{
                    useranswer.setText("");
                    result.setText("You win!");
                    // With no words left the game controls are locked and word editing reopened;
                    // only Restart turns the game controls back on.
                    startbtn.setEnabled(false);
                    enterbtn.setEnabled(false);
                    useranswer.setEnabled(false);
                    userinput.setEnabled(true);
                    addbtn.setEnabled(true);
                    Reset_words.setEnabled(true);
                }
            }
        }
    }
   
    /**
     * Creates every widget, wires each listener to its handler method below, and lays out the
     * Words and Game tabs with GroupLayout; it must run before any other method touches the
     * widgets.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jTabbedPane2 = new javax.swing.JTabbedPane();
        wordpanel = new javax.swing.JPanel();
        userinput = new javax.swing.JTextField();
        addbtn = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        wordlist = new javax.swing.JTextArea();
        Reset_words = new javax.swing.JButton();
        gamepanel = new javax.swing.JPanel();
        startbtn = new javax.swing.JButton();
        scrambledword = new javax.swing.JLabel();
        useranswer = new javax.swing.JTextField();
        enterbtn = new javax.swing.JButton();
        result = new javax.swing.JLabel();
        Retry = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Word Scrambler");
        setBackground(new java.awt.Color(243, 239, 224));
        setResizable(false);

        jTabbedPane2.setBackground(new java.awt.Color(255, 255, 255));
        jTabbedPane2.setFocusable(false);
        jTabbedPane2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTabbedPane2FocusGained(evt);
            }
        });
        // Clicking a tab runs the rebuild in jTabbedPane2MouseClicked; the focus and key handlers
        // attached here are empty.
        jTabbedPane2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTabbedPane2MouseClicked(evt);
            }
        });
        jTabbedPane2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTabbedPane2KeyPressed(evt);
            }
        });

        wordpanel.setBackground(new java.awt.Color(255, 255, 255));

        // The field's action handler is empty; Enter is handled by the key listener below, which
        // adds the word.
        userinput.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                userinputActionPerformed(evt);
            }
        });
        userinput.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                userinputKeyPressed(evt);
            }
        });

        addbtn.setBackground(new java.awt.Color(34, 130, 159));
        addbtn.setForeground(new java.awt.Color(255, 255, 255));
        addbtn.setText("Add");
        addbtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addbtnActionPerformed(evt);
            }
        });
        addbtn.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                addbtnKeyPressed(evt);
            }
        });

        // Read-only, so the list changes only through Add and Reset and holds one accepted word
        // per line.
        wordlist.setEditable(false);
        wordlist.setBackground(new java.awt.Color(255, 255, 255));
        wordlist.setColumns(20);
        wordlist.setRows(5);
        wordlist.setBorder(BorderFactory.createTitledBorder("Wordlist"));
        wordlist.setCaretColor(new java.awt.Color(255, 255, 255));
        jScrollPane1.setViewportView(wordlist);

        Reset_words.setText("Reset");
        Reset_words.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Reset_wordsActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout wordpanelLayout = new javax.swing.GroupLayout(wordpanel);
        wordpanel.setLayout(wordpanelLayout);
        wordpanelLayout.setHorizontalGroup(
            wordpanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(wordpanelLayout.createSequentialGroup()
                .addComponent(userinput)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(addbtn, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 431, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, wordpanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(Reset_words)
                .addContainerGap())
        );
        wordpanelLayout.setVerticalGroup(
            wordpanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(wordpanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(wordpanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(userinput, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(addbtn))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 222, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(Reset_words))
        );

        jTabbedPane2.addTab("Words", wordpanel);

        gamepanel.setBackground(new java.awt.Color(255, 255, 255));

        startbtn.setBackground(new java.awt.Color(34, 130, 159));
        startbtn.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        startbtn.setForeground(new java.awt.Color(255, 255, 255));
        startbtn.setText("Start");
        startbtn.setFocusable(false);
        startbtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                startbtnActionPerformed(evt);
            }
        });
        startbtn.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                startbtnKeyPressed(evt);
            }
        });

        scrambledword.setFont(new java.awt.Font("Avenir", 1, 24)); // NOI18N
        scrambledword.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        scrambledword.setFocusable(false);

        useranswer.setFont(new java.awt.Font("Avenir", 1, 20)); // NOI18N
        useranswer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                useranswerActionPerformed(evt);
            }
        });
        useranswer.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                useranswerKeyPressed(evt);
            }
        });

        enterbtn.setBackground(new java.awt.Color(34, 130, 159));
        enterbtn.setFont(new java.awt.Font("Helvetica Neue", 0, 14)); // NOI18N
        enterbtn.setForeground(new java.awt.Color(255, 255, 255));
        enterbtn.setText("Enter");
        enterbtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enterbtnActionPerformed(evt);
            }
        });
        enterbtn.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                enterbtnKeyPressed(evt);
            }
        });

        result.setFont(new java.awt.Font("Avenir", 0, 20)); // NOI18N

        Retry.setText("Restart");
        Retry.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RetryActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout gamepanelLayout = new javax.swing.GroupLayout(gamepanel);
        gamepanel.setLayout(gamepanelLayout);
        gamepanelLayout.setHorizontalGroup(
            gamepanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(gamepanelLayout.createSequentialGroup()
                .addGroup(gamepanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrambledword, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(gamepanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(gamepanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(result, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(gamepanelLayout.createSequentialGroup()
                                .addGap(0, 347, Short.MAX_VALUE)
                                .addComponent(enterbtn))
                            .addGroup(gamepanelLayout.createSequentialGroup()
                                .addComponent(startbtn, javax.swing.GroupLayout.PREFERRED_SIZE, 66, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addComponent(useranswer)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, gamepanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(Retry)))
                .addContainerGap())
        );
        gamepanelLayout.setVerticalGroup(
            gamepanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(gamepanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(startbtn)
                .addGap(5, 5, 5)
                .addComponent(scrambledword, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(useranswer, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addComponent(enterbtn)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(result, javax.swing.GroupLayout.PREFERRED_SIZE, 64, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 25, Short.MAX_VALUE)
                .addComponent(Retry)
                .addContainerGap())
        );

        jTabbedPane2.addTab("Game", gamepanel);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane2)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane2)
                .addContainerGap())
        );

        // pack sizes the frame to the layouts' preferred sizes, and a null argument to
        // setLocationRelativeTo centres it on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Like the other empty handlers here, it is wired in initComponents but does nothing.
     */
    private void jTabbedPane2KeyPressed(java.awt.event.KeyEvent evt) {
       
    }

    /**
     * Rebuilds arr and list from the full word list while word editing is on, so a game in
     * progress keeps its words, rindex and shown scrambled word.
     */
    private void jTabbedPane2MouseClicked(java.awt.event.MouseEvent evt) {
        if(!userinput.isEnabled()){
            return;
        }
        input2 = wordlist.getText();
        arr=input2.split("\n");
        list= new ArrayList<>(Arrays.asList(arr));
    }

    private void jTabbedPane2FocusGained(java.awt.event.FocusEvent evt) {
        
    }

    private void enterbtnKeyPressed(java.awt.event.KeyEvent evt) {
       
    }

    private void enterbtnActionPerformed(java.awt.event.ActionEvent evt) {
        // Same path as pressing Enter in the answer field.
        check();
    }

    private void useranswerKeyPressed(java.awt.event.KeyEvent evt) {
       // Pressing Enter in the answer field submits the answer; the field's action listener does
       // nothing.
       if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
           check();
       }
    }

    private void useranswerActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    private void startbtnKeyPressed(java.awt.event.KeyEvent evt) {
       
    }

    /**
     * Locks word editing so the list cannot change mid-game, then builds arr and list from it and
     * shows the first scrambled word. Unlike Restart it does not re-enable Enter or the answer
     * field.
     */
    private void startbtnActionPerformed(java.awt.event.ActionEvent evt) {
        userinput.setEnabled(false);
        addbtn.setEnabled(false);
        Reset_words.setEnabled(false);

        input2 = wordlist.getText();
        // String.split drops trailing empty strings, so cat, newline, dog, newline gives [cat,
        // dog]; an empty list gives one empty word.
        arr=input2.split("\n");
        list= new ArrayList<>(Arrays.asList(arr));
        // For three words, Math.random() = 0.7 gives (int)(2.1) = 2, the last one.
        rindex=(int)(Math.random() * arr.length);
        inputfromusergamepg();
        
    }

    private void addbtnKeyPressed(java.awt.event.KeyEvent evt) {
       
    }

    private void addbtnActionPerformed(java.awt.event.ActionEvent evt) {
        // Same path as pressing Enter in the input field.
        inputfromuserwordpg();
    }

    private void userinputKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter adds the typed word, the same as pressing Add.
        if(evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER){
            inputfromuserwordpg();
        }
    }

    private void userinputActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    /**
     * Clears the word list text, the list and scrambled; arr and the labels are not changed here.
     */
    private void Reset_wordsActionPerformed(java.awt.event.ActionEvent evt) {
        rindex=0;
        //list is only built once the game tab or a game button was used
        if(list!=null){
            // removeAll with the list itself removes every element, leaving an empty list rather
            // than null.
            list.removeAll(list);
        }
        wordlist.setText("");
        scrambled="";
    }

    //restart
    private void RetryActionPerformed(java.awt.event.ActionEvent evt) {
        // Restarts with every word in the current list: word editing is locked, the game controls
        // reopened and the previous answer and result cleared, then a new random word is
        // scrambled.
        userinput.setEnabled(false);
        addbtn.setEnabled(false);
        Reset_words.setEnabled(false);
        useranswer.setText("");
        result.setText("");
        startbtn.setEnabled(true);
        enterbtn.setEnabled(true);
        useranswer.setEnabled(true);
        
        // The word list is split again, so words guessed in the last round come back.
        input2=wordlist.getText();
        arr=input2.split("\n");
        list= new ArrayList<>(Arrays.asList(arr));
        rindex=(int)(Math.random() * arr.length); //random index
        inputfromusergamepg();
    }
    
    /**
     * Tries to switch to the Nimbus look and feel, then opens the frame.
     */
    public static void main(String args[]) {
        
        try {
            // Picks Nimbus only if it is among the installed look and feels; otherwise the default
            // is kept without any log entry.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure is only logged; the default look and feel stays and the game still opens.
            java.util.logging.Logger.getLogger(Wordscrambler.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Wordscrambler.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Wordscrambler.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Wordscrambler.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the Swing event thread, where all later handlers also
        // run, so the shared fields are only touched from that one thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Wordscrambler().setVisible(true);
            }
        });
    }

    /**
     * Widgets created in initComponents; the game methods read them and enable or disable them.
     */
    private javax.swing.JButton Reset_words;
    private javax.swing.JButton Retry;
    private javax.swing.JButton addbtn;
    private javax.swing.JButton enterbtn;
    private javax.swing.JPanel gamepanel;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTabbedPane jTabbedPane2;
    private javax.swing.JLabel result;
    private javax.swing.JLabel scrambledword;
    private javax.swing.JButton startbtn;
    private javax.swing.JTextField useranswer;
    private javax.swing.JTextField userinput;
    private javax.swing.JTextArea wordlist;
    private javax.swing.JPanel wordpanel;
}
