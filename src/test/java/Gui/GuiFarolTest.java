/*
 * Tests GuiFarol in two ways: by painting its panel onto an off-screen image and sampling pixels,
 * and by pressing its stop button and answering the dialogs that follow. Work on Swing components
 * runs on the event thread through invokeLater or invokeAndWait. Between polls, the test thread
 * sleeps so that each dialog has time to open. responder finds the showing JDialog, fills in its
 * text field, clicks its first button and returns its message; achar finds components inside a
 * window for it.
 */
package Gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GuiFarolTest {

    @Test
    void pintaVermelhoEmCimaAmareloNoMeioVerdeEmBaixoSobreAImagem() throws Exception {
        GuiFarol farol = new GuiFarol();
        // The arguments go in as yellow, green, red, but the checks below expect red on top,
        // yellow in the middle and green at the bottom, so the test relies on trocaCor's own
        // argument order.
        farol.trocaCor(Color.YELLOW, Color.GREEN, Color.RED);

        // A TYPE_INT_RGB image starts out black, so the white sample at (400, 250) can only come
        // from the panel's painted background.
        BufferedImage tela = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
        // invokeAndWait blocks until painting on the event thread ends, so every pixel is final
        // before it is read.
        SwingUtilities.invokeAndWait(() -> {
            Graphics g = tela.getGraphics();
            farol.painel.paint(g);
            g.dispose();
        });

        // Centros das três lâmpadas e um ponto do fundo, fora delas.
        assertEquals(Color.RED.getRGB(), tela.getRGB(242, 110));
        assertEquals(Color.YELLOW.getRGB(), tela.getRGB(242, 248));
        assertEquals(Color.GREEN.getRGB(), tela.getRGB(242, 385));
        assertEquals(Color.WHITE.getRGB(), tela.getRGB(400, 250));
    }

    @Test
    void pararComNContinuaEComOutraRespostaMostraADica() throws Exception {
        GuiFarol farol = new GuiFarol();

        // invokeLater leaves the test thread free to answer the dialog the click opens, instead of
        // waiting for the click to finish.
        SwingUtilities.invokeLater(farol.parar::doClick);
        // Answering N brings up a second dialog, Continua..., which responder(null) reads and
        // closes without typing anything.
        assertEquals("Quer realmente fechar o programa? S/N", responder("N"));
        assertEquals("Continua...", responder(null));
        assertTrue(farol.isShowing());

        SwingUtilities.invokeLater(farol.parar::doClick);
        // An empty answer is neither S nor N, so the next dialog shows the hint.
        responder("");
        assertEquals("Digitar apenas S (Sim) OU N (Não)", responder(null));
        assertTrue(farol.isShowing());
    }

    /** Espera o diálogo aberto, digita a resposta no campo, se houver, clica o primeiro botão e devolve a mensagem. */
    private static Object responder(String resposta) throws Exception {
        // A one-element array lets the lambda on the event thread hand the message back to the
        // test thread.
        Object[] mensagem = new Object[1];
        // If no dialog shows within the 200 tries, the method returns null.
        for (int i = 0; i < 200 && mensagem[0] == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window janela : Window.getWindows()) {
                    // Only the first showing JDialog is handled, and the return below ends the
                    // pass once it has been answered.
                    if (janela instanceof JDialog && janela.isShowing()) {
                        JOptionPane pergunta = achar(janela, JOptionPane.class);
                        if (resposta != null) {
                            achar(pergunta, JTextField.class).setText(resposta);
                        }
                        mensagem[0] = pergunta.getMessage();
                        achar(pergunta, JButton.class).doClick();
                        return;
                    }
                }
            });
        }
        return mensagem[0];
    }

    /**
     * Depth-first search that tests each child before descending into it, returning the first
     * match, or null when the tree has none.
     */
    private static <T> T achar(Container c, Class<T> tipo) {
        for (Component filho : c.getComponents()) {
            if (tipo.isInstance(filho)) {
                return tipo.cast(filho);
            }
            if (filho instanceof Container) {
                T achado = achar((Container) filho, tipo);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }
}
