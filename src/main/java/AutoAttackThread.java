/**
 * Loops while GameCore.TuDanh is set, every 300 ms attacking the current player's monster target
 * and then its player target. Each attack passes a one-element TargetList in the matching slot and
 * an empty list in the other, with type 1 for monsters and 2 for players.
 */
public class AutoAttackThread extends Thread {

    @Override
    public void run() {
        while (GameCore.TuDanh) {
            if (Player.current().monsterTarget != null) {
                danhQuai();
            }
            if (Player.current().playerTarget != null) {
                danhNguoi();
            }
            try {
                Thread.sleep(300L);
            } catch (Exception exception) {
            }
        }

    }

    public void danhQuai() {
        TargetList monsters = new TargetList();
        monsters.addElement(Player.current().monsterTarget);
        GameController.getInstance().attack(monsters, new TargetList(), 1);
    }

    public void danhNguoi() {

        TargetList players = new TargetList();
        players.addElement(Player.current().playerTarget);
        GameController.getInstance().attack(new TargetList(), players, 2);
    }
}
