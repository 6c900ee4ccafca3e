public class AutoAttackThread extends Thread {

    @Override
    public void run() {
        while (GameCore.TuDanh == true) {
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
        TargetList playerTarget = new TargetList();
        playerTarget.addElement(Player.current().monsterTarget);
        GameController.getInstance().attack(playerTarget, new TargetList(), 1);
    }

    public void danhNguoi() {

        TargetList playerTarget = new TargetList();
        playerTarget.addElement(Player.current().playerTarget);
        GameController.getInstance().attack(new TargetList(), playerTarget, 2);
    }
}
