/*
 * Shows one traffic light in its own window: a panel draws a background image with three coloured
 * ovals, and a thread running this Runnable repaints once a second. Colours arrive from another
 * thread through trocaCor and are held in volatile fields that the painting code reads. Each
 * repaint therefore shows the last colours set. A Stop button asks for confirmation before ending
 * the process.
 */
package Gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GuiFarol extends JFrame implements Runnable {

    public ImageIcon imagem;
    boolean green = false;
    boolean yelow = false;
    boolean red = false;
    public volatile Color amarelo;
    public volatile Color verde;
    public volatile Color vermelho;
    public JButton parar;
    public String resp;
    static boolean semafaro1;
    Temporizador temporizador;
    JPanel painel;
    boolean ocupado = false;
    public GuiFarol() {
        inicializacao();
        acoes();
    }

    public void inicializacao() {
        imagem = new ImageIcon(GuiFarol.class.getResource("semafaro.jpg"));
        Container c = getContentPane();

        // Draws the image stretched to the panel's size, then one 125 by 100 oval at x 180 for
        // each of the top red, middle yellow and bottom green lamps.
        painel = new JPanel() {
            @Override
            public void paintComponent(Graphics g) {
                super.paintComponent(g);
                g.drawImage(imagem.getImage(), 0, 0, getWidth(), getHeight(), this);
                g.setColor(vermelho);
                g.fillOval(180, 60, 125, 100);
                g.setColor(amarelo);
                g.fillOval(180, 198, 125, 100);
                g.setColor(verde);
                g.fillOval(180, 335, 125, 100);
            }
        };

        parar = new JButton("Stop");
        parar.setBounds(10, 5, 60, 20);
        painel.add(parar);
        // With no layout manager the button keeps the bounds set above instead of being resized by
        // the panel.
        painel.setLayout(null);
        painel.setSize(800, 800);
        c.add(painel);

        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setVisible(true);
        this.setSize(500, 500);
    }

    /**
     * Takes its arguments in the order yellow, green, red, so callers must pass them in that
     * order. It only stores them; nothing changes on screen until the next repaint.
     */
    public void trocaCor(Color yelow, Color green, Color red) {
        amarelo = yelow;
        vermelho = red;
        verde = green;
    }

    public void acoes() {
        parar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A cancelled dialog returns null and falls through to the invalid-input message.
                // Only an exact uppercase S exits, and only N continues quietly.
                resp = JOptionPane.showInputDialog("Quer realmente fechar o programa? S/N");
                if ("S".equals(resp)) {
                    System.exit(0);
                }
                if ("N".equals(resp)) {
                    JOptionPane.showMessageDialog(null, "Continua...");
                    System.out.println(resp);
                } else {
                    JOptionPane.showMessageDialog(null, "Digitar apenas S (Sim) OU N (Não)");
                }
            }
        });
    }

    /**
     * Repaints every second until interrupted; run catches the interruption, prints it and lets
     * the thread end.
     */
    public void motor() throws InterruptedException {
        while (true) {
            repaint();
            Thread.sleep(1000);
        }
    }

    @Override
    public void run() {
        try {
            motor();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
